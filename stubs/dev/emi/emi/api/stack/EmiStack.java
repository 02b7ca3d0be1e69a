// Stand-in for EMI's stack: one kind of item.
package dev.emi.emi.api.stack;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public record EmiStack(Item item) {
	public static EmiStack of(Block block) {
		return new EmiStack(block.asItem());
	}
}
