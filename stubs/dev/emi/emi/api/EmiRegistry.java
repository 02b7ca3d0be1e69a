// Stand-in for EMI's registry: keeps the recipe handlers and workstations that plugins add.
package dev.emi.emi.api;

import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.emi.emi.api.stack.EmiStack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

/**
 * A class with public maps tests can read, unlike EMI's EmiRegistry, an interface.
 */
public class EmiRegistry {
	public final Map<MenuType<?>, StandardRecipeHandler<?>> handlers = new HashMap<>();
	public final Map<EmiRecipeCategory, List<EmiStack>> workstations = new HashMap<>();

	public <T extends AbstractContainerMenu> void addRecipeHandler(MenuType<T> type, StandardRecipeHandler<T> handler) {
		handlers.put(type, handler);
	}

	public void addWorkstation(EmiRecipeCategory category, EmiStack workstation) {
		workstations.computeIfAbsent(category, c -> new ArrayList<>()).add(workstation);
	}
}
