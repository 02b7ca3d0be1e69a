// Stand-in for the Eidolon mod's registry: the worktable's menu type and block.
package alexthw.eidolon_repraised.registries;

import alexthw.eidolon_repraised.gui.WorktableContainer;

import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;

public class Registry {
	public static final DeferredHolder<MenuType<WorktableContainer>> WORKTABLE_CONTAINER = new DeferredHolder<>(new MenuType<>());
	public static final DeferredHolder<Block> WORKTABLE = new DeferredHolder<>(new Block(new Item("eidolon_repraised:worktable")));
}
