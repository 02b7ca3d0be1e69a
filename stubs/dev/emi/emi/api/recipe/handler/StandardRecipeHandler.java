// Stand-in for EMI's standard recipe handler: fills a menu's crafting slots from its input sources.
package dev.emi.emi.api.recipe.handler;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiStack;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public interface StandardRecipeHandler<T extends AbstractContainerMenu> {
	List<Slot> getInputSources(T handler);

	List<Slot> getCraftingSlots(T handler);

	Slot getOutputSlot(T handler);

	boolean supportsRecipe(EmiRecipe recipe);

	/** True when the input sources together hold every input of the recipe. */
	default boolean canCraft(EmiRecipe recipe, EmiCraftContext<T> context) {
		return fill(recipe, context.getScreenHandler(), false);
	}

	/** Moves one of each input from the sources into crafting slot i, or changes nothing. */
	default boolean craft(EmiRecipe recipe, EmiCraftContext<T> context) {
		return fill(recipe, context.getScreenHandler(), false) && fill(recipe, context.getScreenHandler(), true);
	}

	private boolean fill(EmiRecipe recipe, T handler, boolean move) {
		List<Slot> sources = getInputSources(handler);
		List<Slot> crafting = getCraftingSlots(handler);
		List<EmiStack> inputs = recipe.getInputs();
		if (inputs.size() > crafting.size()) {
			return false;
		}
		Map<Slot, Integer> taken = new HashMap<>();
		for (int i = 0; i < inputs.size(); i++) {
			Slot from = null;
			for (Slot source : sources) {
				if (inputs.get(i).item().equals(source.getItem().getItem())
						&& source.getItem().getCount() > taken.getOrDefault(source, 0)) {
					from = source;
					break;
				}
			}
			if (from == null) {
				return false;
			}
			if (move) {
				crafting.get(i).set(from.getItem().split(1));
			} else {
				taken.merge(from, 1, Integer::sum);
			}
		}
		return true;
	}
}
