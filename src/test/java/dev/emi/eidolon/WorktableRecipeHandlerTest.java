/*
 * Pins down how WorktableRecipeHandler lays out the worktable menu's slots, which wrapped recipes
 * it accepts, and how the fill in StandardRecipeHandler acts on it. Input sources are player slots
 * 14-49 followed by grid slots 1-13, crafting slots are 1-13 and slot 0 is the output. A menu of
 * another class holding the same slots gets empty lists and no output slot. Filling is
 * all-or-nothing: craft dry-runs first, so a short supply leaves every slot as it was.
 */
package dev.emi.eidolon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alexthw.eidolon_repraised.compat.jei.WorktableCategory;
import alexthw.eidolon_repraised.gui.WorktableContainer;
import alexthw.eidolon_repraised.recipe.WorktableRecipe;
import dev.emi.emi.api.recipe.handler.EmiCraftContext;
import dev.emi.emi.api.stack.EmiStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;
import tmrv.TMRVRecipe;

class WorktableRecipeHandlerTest {
	private final WorktableRecipeHandler handler = new WorktableRecipeHandler();
	private final Item pewter = new Item("eidolon_repraised:pewter_ingot");
	/**
	 * The JEI recipe is null, so this one can be recognised only through its WorktableCategory.
	 */
	private final TMRVRecipe twoPewter = new TMRVRecipe(new WorktableCategory(), null, List.of(new EmiStack(pewter), new EmiStack(pewter)));

	/**
	 * Not a WorktableCategory, yet supportsRecipe accepts it because getRecipeType answers with
	 * the worktable id.
	 */
	static class TypedCategory {
		public String getRecipeType() {
			return "eidolon_repraised:worktable";
		}
	}

	/**
	 * Shares the given slot objects but is not a WorktableContainer, so the handler has to tell
	 * menus apart by class, not by slots.
	 */
	private static AbstractContainerMenu otherMenu(List<Slot> slots) {
		AbstractContainerMenu other = new AbstractContainerMenu() {};
		other.slots.addAll(slots);
		return other;
	}

	@Test
	void slotLayout() {
		WorktableContainer menu = new WorktableContainer();
		List<Slot> expected = new ArrayList<>(menu.slots.subList(14, 50));
		expected.addAll(menu.slots.subList(1, 14));
		assertEquals(expected, handler.getInputSources(menu));
		assertEquals(menu.slots.subList(1, 14), handler.getCraftingSlots(menu));
		assertSame(menu.slots.get(0), handler.getOutputSlot(menu));

		AbstractContainerMenu other = otherMenu(menu.slots);
		assertEquals(List.of(), handler.getInputSources(other));
		assertEquals(List.of(), handler.getCraftingSlots(other));
		assertNull(handler.getOutputSlot(other));

		// With 49 slots the layout no longer fits, and the handler gives an empty list rather than
		// a partial one or an exception.
		menu.slots.remove(49);
		assertEquals(List.of(), handler.getInputSources(menu));
	}

	@Test
	void recognizesOnlyWrappedWorktableRecipes() {
		assertTrue(handler.supportsRecipe(twoPewter));
		assertTrue(handler.supportsRecipe(new TMRVRecipe(new Object(), new WorktableRecipe(), List.of())));
		assertTrue(handler.supportsRecipe(new TMRVRecipe(new TypedCategory(), new Object(), List.of())));
		// Neither the category nor the recipe identifies a worktable.
		assertFalse(handler.supportsRecipe(new TMRVRecipe(new Object(), new Object(), List.of())));
		// A recipe that is not a TMRVRecipe is rejected outright.
		assertFalse(handler.supportsRecipe(() -> List.of()));
	}

	@Test
	void fillMovesInputsFromInventoryIntoGrid() {
		WorktableContainer menu = new WorktableContainer();
		// Slot 30 lies in the player range; its two pewter feed grid slots 1 and 2 in input order.
		menu.slots.get(30).set(new ItemStack(pewter, 2));
		EmiCraftContext<AbstractContainerMenu> context = new EmiCraftContext<>(menu);
		assertTrue(handler.canCraft(twoPewter, context));
		assertTrue(handler.craft(twoPewter, context));
		assertEquals(pewter, menu.slots.get(1).getItem().getItem());
		assertEquals(pewter, menu.slots.get(2).getItem().getItem());
		// Each split(1) lowers the count, so the source is left as a zero-count pewter stack.
		assertEquals(0, menu.slots.get(30).getItem().getCount());
	}

	@Test
	void fillRefusesMissingItemsOtherRecipesAndOtherMenus() {
		WorktableContainer menu = new WorktableContainer();
		menu.slots.get(30).set(new ItemStack(pewter, 1));
		EmiCraftContext<AbstractContainerMenu> context = new EmiCraftContext<>(menu);
		// One pewter for two inputs: the dry run counts slot 30 as used once, so the second input
		// finds no source.
		assertFalse(handler.canCraft(twoPewter, context));
		assertFalse(handler.craft(twoPewter, context));
		assertEquals(1, menu.slots.get(30).getItem().getCount());

		// canCraft refuses a recipe the handler does not support, even though slot 30 holds the
		// one pewter it asks for.
		assertFalse(handler.canCraft(() -> List.of(new EmiStack(pewter)), context));

		menu.slots.get(30).set(new ItemStack(pewter, 2));
		// Same slots under another menu class: both calls refuse and the two pewter stay in slot
		// 30.
		EmiCraftContext<AbstractContainerMenu> other = new EmiCraftContext<>(otherMenu(menu.slots));
		assertFalse(handler.canCraft(twoPewter, other));
		assertFalse(handler.craft(twoPewter, other));
		assertEquals(2, menu.slots.get(30).getItem().getCount());
	}
}
