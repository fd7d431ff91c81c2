/*
 * Each setter calls onMutation before it changes a field and returns this for chaining. Equality
 * adds the plan image to the parent model's check but leaves out the click handler, so a new
 * lambda alone never makes two models differ.
 */
package app.plan.item;

import android.view.View;

import cz.alrenex.a4e.model.Image;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The concrete PlanItemModel; equal models show the same image.
 */
public class PlanItemModel_ extends PlanItemModel {

    public PlanItemModel_ planImage(Image planImage) {
        onMutation();
        setPlanImage(planImage);
        return this;
    }

    public PlanItemModel_ onItemClick(Function1<? super View, Unit> onItemClick) {
        onMutation();
        setOnItemClick(onItemClick);
        return this;
    }

    @Override
    public PlanItemModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PlanItemModel_)) return false;
        if (!super.equals(o)) return false;
        PlanItemModel_ that = (PlanItemModel_) o;
        return getPlanImage() != null ? getPlanImage().equals(that.getPlanImage()) : that.getPlanImage() == null;
    }

    @Override
    public int hashCode() {
        // The hash follows equals: 31 times the parent hash plus the image hash, with 0 when there
        // is no image.
        return 31 * super.hashCode() + (getPlanImage() != null ? getPlanImage().hashCode() : 0);
    }
}
