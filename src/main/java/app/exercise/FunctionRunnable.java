/*
 * Adapts a Kotlin Function0 to Runnable, so each run() invokes the block and ignores its result.
 */
package app.exercise;

import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements Runnable {
	public final Function0 block;
	public FunctionRunnable(Function0 block) {
		this.block = block;
	}
	@Override
	public final void run() {
		block.invoke();
	}
}
