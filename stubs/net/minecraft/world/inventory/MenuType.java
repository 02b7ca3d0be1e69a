// Stand-in for Minecraft's menu type: one object per kind of menu.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
}
