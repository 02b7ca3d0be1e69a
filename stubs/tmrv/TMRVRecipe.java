// Stand-in for the EMI recipe that wraps a JEI recipe: its JEI category, the JEI recipe and the inputs.
package tmrv;

import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.stack.EmiStack;

import java.util.List;

public class TMRVRecipe implements EmiRecipe {
	private final Object jeiCategory;
	private final Object jeiRecipe;
	private final List<EmiStack> inputs;

	public TMRVRecipe(Object jeiCategory, Object jeiRecipe, List<EmiStack> inputs) {
		this.jeiCategory = jeiCategory;
		this.jeiRecipe = jeiRecipe;
		this.inputs = inputs;
	}

	@Override
	public List<EmiStack> getInputs() {
		return inputs;
	}
}
