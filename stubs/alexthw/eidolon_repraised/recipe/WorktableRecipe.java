// Stand-in for the Eidolon mod's worktable recipe.
package alexthw.eidolon_repraised.recipe;

public class WorktableRecipe {
}
