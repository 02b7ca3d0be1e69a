/*
 * Declares the mod's entry class, registered with NeoForge under MOD_ID.
 */
package dev.emi.eidolon;

import net.neoforged.fml.common.Mod;

@Mod(EmiEidolonCompat.MOD_ID)
public class EmiEidolonCompat {
    public static final String MOD_ID = "emi_eidolon_compat";
}
