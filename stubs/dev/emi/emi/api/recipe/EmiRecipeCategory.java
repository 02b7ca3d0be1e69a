// Stand-in for EMI's recipe category, known by its id.
package dev.emi.emi.api.recipe;

public record EmiRecipeCategory(String id) {
}
