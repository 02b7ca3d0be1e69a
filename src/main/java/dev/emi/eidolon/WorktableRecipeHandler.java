package dev.emi.eidolon;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.handler.EmiCraftContext;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

/**
 * Recipe handler for Eidolon Worktable
 */
public class WorktableRecipeHandler implements StandardRecipeHandler<AbstractContainerMenu> {
	
	/**
	 * Check if the handler is a valid Eidolon Worktable
	 */
	private boolean isWorktableContainer(AbstractContainerMenu handler) {
		// Check by class name
		String className = handler.getClass().getName();
		// The name must match exactly, so a subclass fails. Every method then returns an empty
		// list, null or false.
		return className.equals("alexthw.eidolon_repraised.gui.WorktableContainer");
	}
	
	@Override
	public List<Slot> getInputSources(AbstractContainerMenu handler) {
		if (!isWorktableContainer(handler)) {
			return new ArrayList<>();
		}
		
		List<Slot> sources = new ArrayList<>();
		try {
			// This assumes the layout: 0 is the output, 1–9 the grid, 10–13 further worktable
			// slots and 14–49 the player inventory. A menu with fewer than 50 slots yields no
			// sources.
			List<Slot> slots = handler.slots;
			
			// Ensure we have enough slots
			if (slots.size() < 50) {
				return sources;
			}
			
			// Player inventory slots (14-49)
			for (int i = 14; i < 50 && i < slots.size(); i++) {
				sources.add(slots.get(i));
			}
			
			// Worktable grid (1-9)
			for (int i = 1; i <= 9 && i < slots.size(); i++) {
				sources.add(slots.get(i));
			}
			
			// Remaining worktable slots (10-13, but not output at 0)
			for (int i = 10; i <= 13 && i < slots.size(); i++) {
				sources.add(slots.get(i));
			}
		} catch (Exception e) {
			// Silently fail - compatibility layer is optional
		}
		
		return sources;
	}
	
	@Override
	public List<Slot> getCraftingSlots(AbstractContainerMenu handler) {
		if (!isWorktableContainer(handler)) {
			return new ArrayList<>();
		}
		
		List<Slot> craftingSlots = new ArrayList<>();
		try {
			List<Slot> slots = handler.slots;
			
			// Worktable slots (1-13)
			if (slots.size() < 14) {
				return craftingSlots;
			}
			
			// These are indexes 1 to 13, 13 slots in all. Index 0 is left out because it is the
			// output.
			for (int i = 1; i <= 13 && i < slots.size(); i++) {
				craftingSlots.add(slots.get(i));
			}
		} catch (Exception e) {
			// Silently fail - compatibility layer is optional
		}
		
		return craftingSlots;
	}
	
	@Override
	public Slot getOutputSlot(AbstractContainerMenu handler) {
		if (!isWorktableContainer(handler)) {
			return null;
		}
		
		try {
			List<Slot> slots = handler.slots;
			// Output slot is at index 0
			if (slots.size() <= 0) {
				return null;
			}
			return slots.get(0);
		} catch (Exception e) {
			// Silently fail - compatibility layer is optional
			return null;
		}
	}
	
	@Override
	public boolean supportsRecipe(EmiRecipe recipe) {
		try {
			// Check recipe class name
			String recipeClass = recipe.getClass().getName();
			// Only recipes wrapped from JEI categories are considered
			if (!recipeClass.contains("TMRVRecipe")) {
				return false;
			}
			
			// Check if this is a worktable recipe by examining the jeiCategory field
			return isWorktableRecipe(recipe);
		} catch (Exception e) {
			// Silently fail - compatibility layer is optional
			return false;
		}
	}
	
	/**
	 * Check if the recipe is from the worktable category
	 */
	private boolean isWorktableRecipe(EmiRecipe recipe) {
		try {
			// getDeclaredField only searches the recipe's own class. A missing field throws, and
			// the result is false.
			Field jeiCategoryField = recipe.getClass().getDeclaredField("jeiCategory");
			jeiCategoryField.setAccessible(true);
			Object jeiCategory = jeiCategoryField.get(recipe);
			
			// Check if the category is WorktableCategory
			if (jeiCategory != null) {
				String categoryClassName = jeiCategory.getClass().getName();
				if (categoryClassName.contains("WorktableCategory")) {
					return true;
				}
			}
			
			// Also check jeiRecipe field
			Field jeiRecipeField = recipe.getClass().getDeclaredField("jeiRecipe");
			jeiRecipeField.setAccessible(true);
			Object jeiRecipe = jeiRecipeField.get(recipe);
			
			if (jeiRecipe != null) {
				String recipeClassName = jeiRecipe.getClass().getName();
				if (recipeClassName.contains("WorktableRecipe")) {
					return true;
				}
			}
			
			// Check the recipe type from the category
			if (jeiCategory == null) {
				return false;
			}
			
			try {
				java.lang.reflect.Method getRecipeTypeMethod = jeiCategory.getClass().getMethod("getRecipeType");
				Object recipeType = getRecipeTypeMethod.invoke(jeiCategory);
				
				if (recipeType == null) {
					return false;
				}
				
				String recipeTypeStr = recipeType.toString();
				// This is a substring test on toString(), so any type text containing this id is
				// accepted.
				if (!recipeTypeStr.contains("eidolon_repraised:worktable")) {
					return false;
				}
				
				return true;
			} catch (Exception e) {
				// If reflection fails, return false
			}
			
		} catch (Exception e) {
			// Silently fail - compatibility layer is optional
		}
		
		return false;
	}
	
	@Override
	public boolean canCraft(EmiRecipe recipe, EmiCraftContext<AbstractContainerMenu> context) {
		// First check if this is a valid Eidolon Worktable
		if (!isWorktableContainer(context.getScreenHandler())) {
			return false;
		}
		
		// Check if this is an Eidolon worktable recipe
		if (!supportsRecipe(recipe)) {
			return false;
		}
		
		// The default runs only after both checks pass, so other menus and recipes never reach
		// EMI's slot filling.
		return StandardRecipeHandler.super.canCraft(recipe, context);
	}
	
	@Override
	public boolean craft(EmiRecipe recipe, EmiCraftContext<AbstractContainerMenu> context) {
		// First check if this is a valid Eidolon Worktable
		if (!isWorktableContainer(context.getScreenHandler())) {
			return false;
		}
		
		// Use the standard recipe handler for crafting
		return StandardRecipeHandler.super.craft(recipe, context);
	}
}
