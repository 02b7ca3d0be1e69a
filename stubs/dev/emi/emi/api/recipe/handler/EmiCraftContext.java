// Stand-in for EMI's craft context: the open menu that a fill acts on.
package dev.emi.emi.api.recipe.handler;

import net.minecraft.world.inventory.AbstractContainerMenu;

public record EmiCraftContext<T extends AbstractContainerMenu>(T getScreenHandler) {
}
