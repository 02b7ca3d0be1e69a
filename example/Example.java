// The host's part, as NeoForge and EMI would play it: load the mod, call its EMI plugin, fill a worktable.
import alexthw.eidolon_repraised.compat.jei.WorktableCategory;
import alexthw.eidolon_repraised.gui.WorktableContainer;
import alexthw.eidolon_repraised.recipe.WorktableRecipe;
import alexthw.eidolon_repraised.registries.Registry;
import dev.emi.eidolon.EmiEidolonCompat;
import dev.emi.eidolon.EmiEidolonPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.handler.EmiCraftContext;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.emi.emi.api.stack.EmiStack;

import java.util.List;

import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModList;
import tmrv.TMRVRecipe;

public class Example {
	@SuppressWarnings("unchecked")
	public static void main(String[] args) throws Exception {
		// load reads the @Mod id off the class and needs a META-INF/neoforge.mods.toml on the
		// class path declaring it, else throws IllegalStateException; it then constructs the mod
		// and marks it loaded.
		ModList.get().load(EmiEidolonCompat.class);
		// Eidolon is only marked loaded, never constructed; without this the plugin registers no
		// handler or workstation, as EmiEidolonPluginTest shows.
		ModList.get().setLoaded("eidolon_repraised", true);
		EmiRegistry registry = new EmiRegistry();
		new EmiEidolonPlugin().register(registry);
		System.out.println("mod loaded: " + ModList.get().isLoaded(EmiEidolonCompat.MOD_ID));
		// The cast is unchecked because the registry stores handlers under wildcard types; the key
		// is the same MenuType object the plugin registered.
		StandardRecipeHandler<AbstractContainerMenu> handler =
				(StandardRecipeHandler<AbstractContainerMenu>) registry.handlers.get(Registry.WORKTABLE_CONTAINER.get());
		System.out.println("handler for the worktable menu: " + handler);
		System.out.println("workstations: " + registry.workstations);

		Item pewter = new Item("eidolon_repraised:pewter_ingot");
		Item stick = new Item("minecraft:stick");
		WorktableContainer menu = new WorktableContainer();
		// Slots 14-49 are input sources; three pewter here and a stick in slot 20 cover the
		// recipe's pewter, stick, pewter.
		menu.slots.get(14).set(new ItemStack(pewter, 3));
		menu.slots.get(20).set(new ItemStack(stick, 1));
		TMRVRecipe recipe = new TMRVRecipe(new WorktableCategory(), new WorktableRecipe(),
				List.of(new EmiStack(pewter), new EmiStack(stick), new EmiStack(pewter)));
		EmiCraftContext<AbstractContainerMenu> context = new EmiCraftContext<>(menu);
		System.out.println("supportsRecipe: " + handler.supportsRecipe(recipe));
		System.out.println("canCraft: " + handler.canCraft(recipe, context));
		// craft dry-runs first, then moves one item per input: slot 14 to grid slot 1, slot 20 to
		// slot 2, slot 14 to slot 3, leaving 1 pewter and 0 sticks behind.
		System.out.println("craft: " + handler.craft(recipe, context));
		for (int i = 0; i <= 13; i++) {
			System.out.println("slot " + i + ": " + menu.slots.get(i).getItem());
		}
	}
}
