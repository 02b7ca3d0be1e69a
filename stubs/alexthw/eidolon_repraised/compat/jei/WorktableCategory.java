// Stand-in for the Eidolon mod's JEI category of worktable recipes.
package alexthw.eidolon_repraised.compat.jei;

public class WorktableCategory {
}
