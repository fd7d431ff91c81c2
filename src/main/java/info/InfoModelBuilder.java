/*
 * Chained setters for an info row model; each returns the builder, so the calls can follow one
 * another.
 */
package info;

import cz.alrenex.a4e.model.Info;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Builder setters of InfoModel.
 */
public interface InfoModelBuilder {
	InfoModelBuilder id(CharSequence id);

	InfoModelBuilder setClickListener(Function1<? super Info, Unit> clickListener);

	InfoModelBuilder setInfo(Info info);
}
