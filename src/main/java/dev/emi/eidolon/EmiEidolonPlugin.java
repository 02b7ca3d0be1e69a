package dev.emi.eidolon;

import dev.emi.emi.api.EmiEntrypoint;
import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.stack.EmiStack;

import java.lang.reflect.Field;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.Block;
import net.neoforged.fml.ModList;

@EmiEntrypoint
public class EmiEidolonPlugin implements EmiPlugin {
	
	@Override
	public void register(EmiRegistry registry) {
		// Return before any reflection when Eidolon is absent, so its registry class is never
		// looked up.
		if (!isEidolonLoaded()) {
			return;
		}
		
		// Both steps share one try, so an exception from handler registration also skips the
		// workstation registration.
		try {
			registerWorktableHandler(registry);
			registerWorktableWorkstation(registry);
		} catch (Exception e) {
			// Silently fail - compatibility layer is optional
		}
	}
	
	@SuppressWarnings("unchecked")
	private void registerWorktableHandler(EmiRegistry registry) throws Exception {
		MenuType<?> worktableMenuType = getWorktableMenuType();
		if (worktableMenuType != null) {
			WorktableRecipeHandler handler = new WorktableRecipeHandler();
			// The unchecked cast only satisfies the registry's signature. The handler still checks
			// the menu's class name, so any other menu gets empty slot lists.
			registry.addRecipeHandler((MenuType<AbstractContainerMenu>) worktableMenuType, handler);
		}
	}
	
	private void registerWorktableWorkstation(EmiRegistry registry) throws Exception {
		// Try to register worktable as workstation using reflection
		EmiStack worktableStack = getWorktableEmiStack();
		if (worktableStack != null) {
			// The worktable is a workstation for its own recipe category, the one its handler fills.
			registry.addWorkstation(new EmiRecipeCategory(ResourceLocation.tryParse("eidolon_repraised:worktable"), worktableStack), worktableStack);
		}
	}
	
	private boolean isEidolonLoaded() {
		// If this id does not match, register does nothing and no error is reported.
		return ModList.get().isLoaded("eidolon_repraised");
	}
	
	@SuppressWarnings("unchecked")
	private MenuType<?> getWorktableMenuType() {
		try {
			Class<?> registryClass = Class.forName("alexthw.eidolon_repraised.registries.Registry");
			Field containerField = registryClass.getDeclaredField("WORKTABLE_CONTAINER");
			containerField.setAccessible(true);
			Object registryObject = containerField.get(null);
			
			// Handle RegistryObject wrapper
			if (registryObject != null) {
				try {
					// Try to call get() method on RegistryObject
					java.lang.reflect.Method getMethod = registryObject.getClass().getMethod("get");
					return (MenuType<?>) getMethod.invoke(registryObject);
				} catch (Exception e) {
					// If get() doesn't exist, try direct cast
					if (registryObject instanceof MenuType) {
						return (MenuType<?>) registryObject;
					}
				}
			}
		} catch (Exception e) {
			// Silently fail - compatibility layer is optional
		}
		// Null here means the field or its value could not be resolved, and callers then skip
		// registration.
		return null;
	}
	
	private EmiStack getWorktableEmiStack() {
		try {
			Class<?> registryClass = Class.forName("alexthw.eidolon_repraised.registries.Registry");
			Field blockField = registryClass.getDeclaredField("WORKTABLE");
			blockField.setAccessible(true);
			Object registryObject = blockField.get(null);
			
			// Handle RegistryObject wrapper
			if (registryObject != null) {
				try {
					// Try to call get() method on RegistryObject
					java.lang.reflect.Method getMethod = registryObject.getClass().getMethod("get");
					Block block = (Block) getMethod.invoke(registryObject);
					return EmiStack.of(block);
				} catch (Exception e) {
					// If get() doesn't exist, try direct cast
					if (registryObject instanceof Block) {
						return EmiStack.of((Block) registryObject);
					}
				}
			}
		} catch (Exception e) {
			// Silently fail - compatibility layer is optional
		}
		return null;
	}
}
