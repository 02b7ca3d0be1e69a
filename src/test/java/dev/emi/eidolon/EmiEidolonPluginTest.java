/*
 * Checks that the compat mod loads only through its own neoforge.mods.toml entry, and that the EMI
 * plugin adds the worktable handler and workstation only while Eidolon is marked loaded. ModList
 * is one shared instance, so its loaded set carries over between tests.
 */
package dev.emi.eidolon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alexthw.eidolon_repraised.registries.Registry;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiStack;

import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModList;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EmiEidolonPluginTest {
	/**
	 * Clearing the flag after each test keeps registersNothingWhenEidolonIsAbsent from seeing one
	 * set by another test.
	 */
	@AfterEach
	void unloadEidolon() {
		ModList.get().setLoaded("eidolon_repraised", false);
	}

	@Test
	void modLoadsFromItsOwnMetadata() throws Exception {
		assertTrue(ModList.get().load(EmiEidolonCompat.class) instanceof EmiEidolonCompat);
		assertTrue(ModList.get().isLoaded(EmiEidolonCompat.MOD_ID));
	}

	@Test
	void registersWorktableHandlerAndWorkstationWhenEidolonIsLoaded() {
		ModList.get().setLoaded("eidolon_repraised", true);
		EmiRegistry registry = new EmiRegistry();
		new EmiEidolonPlugin().register(registry);
		assertTrue(registry.handlers.get(Registry.WORKTABLE_CONTAINER.get()) instanceof WorktableRecipeHandler);
		EmiStack worktable = EmiStack.of(Registry.WORKTABLE.get());
		// EmiRecipeCategory and EmiStack are records, so this compares by id and item: exactly one
		// category, with the worktable as its only workstation.
		assertEquals(Map.of(new EmiRecipeCategory(ResourceLocation.tryParse("eidolon_repraised:worktable"), worktable), List.of(worktable)), registry.workstations);
	}

	@Test
	void registersNothingWhenEidolonIsAbsent() {
		EmiRegistry registry = new EmiRegistry();
		new EmiEidolonPlugin().register(registry);
		assertTrue(registry.handlers.isEmpty());
		assertTrue(registry.workstations.isEmpty());
	}
}
