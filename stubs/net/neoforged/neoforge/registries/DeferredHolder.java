// Stand-in for NeoForge's registry holder: hands out the registered value through get().
package net.neoforged.neoforge.registries;

public record DeferredHolder<T>(T get) {
}
