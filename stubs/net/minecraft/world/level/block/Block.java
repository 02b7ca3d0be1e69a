// Stand-in for Minecraft's block: a placed kind of block, with the item it drops as.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;

public record Block(Item asItem) {
}
