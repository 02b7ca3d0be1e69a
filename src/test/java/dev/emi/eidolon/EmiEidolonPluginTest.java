package dev.emi.eidolon;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alexthw.eidolon_repraised.registries.Registry;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.VanillaEmiRecipeCategories;
import dev.emi.emi.api.stack.EmiStack;

import java.util.List;

import net.neoforged.fml.ModList;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class EmiEidolonPluginTest {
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
		assertEquals(List.of(EmiStack.of(Registry.WORKTABLE.get())), registry.workstations.get(VanillaEmiRecipeCategories.CRAFTING));
	}

	@Test
	void registersNothingWhenEidolonIsAbsent() {
		EmiRegistry registry = new EmiRegistry();
		new EmiEidolonPlugin().register(registry);
		assertTrue(registry.handlers.isEmpty());
		assertTrue(registry.workstations.isEmpty());
	}
}
