// Stand-in for EMI's @EmiEntrypoint: marks the plugin class that EMI calls.
package dev.emi.emi.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EmiEntrypoint {
}
