/*
 * An Epoxy row whose view is a full-width Spinner built in code. adapter, selectedPosition and
 * onItemSelected call onMutation and store their values, and bind applies those values to the
 * spinner. The adapter supplies both the shown item and the choices, and each selection reaches
 * the listener as its position.
 */
package app.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.airbnb.epoxy.EpoxyModelWithView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A settings row holding a spinner; the adapter draws the row's title and value. A selection is
 * handed to the listener as its position.
 */
public abstract class BaseSpinnerModel extends EpoxyModelWithView<View> {
    public SpinnerAdapter dataAdapter;
    public Function1<? super Integer, Unit> itemSelectedListener;
    public Integer selectedPos;

    @Override
    protected View buildView(ViewGroup parent) {
        Spinner spinner = new Spinner(parent.getContext());
        spinner.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return spinner;
    }

    @Override
    public void bind(View view) {
        Spinner spinner = (Spinner) view;
        spinner.setAdapter(dataAdapter);
        // A null or negative position leaves the spinner where the adapter starts it. false turns
        // off the animation of the jump.
        if (selectedPos != null && selectedPos >= 0) {
            spinner.setSelection(selectedPos, false);
        }
        // The listener is attached after setSelection, but Spinner reports selection changes
        // during its next layout. So the listener can also receive the position applied above.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View item, int position, long id) {
                // With no listener set, selections change the spinner but reach no callback.
                if (itemSelectedListener != null) {
                    itemSelectedListener.invoke(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Returns BaseSpinnerModel so a chain can go on with this model's own setters.
     */
    @Override
    public BaseSpinnerModel id(CharSequence id) {
        super.id(id);
        return this;
    }

    public BaseSpinnerModel adapter(SpinnerAdapter adapter) {
        onMutation();
        this.dataAdapter = adapter;
        return this;
    }

    /**
     * The stored position takes effect only at the next bind. A negative value is kept here but
     * ignored there.
     */
    public BaseSpinnerModel selectedPosition(int position) {
        onMutation();
        this.selectedPos = position;
        return this;
    }

    public BaseSpinnerModel onItemSelected(Function1<? super Integer, Unit> listener) {
        onMutation();
        this.itemSelectedListener = listener;
        return this;
    }
}
