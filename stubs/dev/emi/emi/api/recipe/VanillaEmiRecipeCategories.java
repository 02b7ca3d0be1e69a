// Stand-in for EMI's categories of Minecraft's own recipes.
package dev.emi.emi.api.recipe;

public class VanillaEmiRecipeCategories {
	public static final EmiRecipeCategory CRAFTING = new EmiRecipeCategory("minecraft:crafting");
}
