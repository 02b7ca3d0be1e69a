// Stand-in for the Eidolon mod's worktable menu: 0 the output, 1-9 the grid, 10-13 further slots, 14-49 the player's.
package alexthw.eidolon_repraised.gui;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class WorktableContainer extends AbstractContainerMenu {
	public WorktableContainer() {
		for (int i = 0; i < 50; i++) {
			slots.add(new Slot());
		}
	}
}
