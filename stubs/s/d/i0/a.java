// Stands in for the shrunk build's merged static class s.d.i0.a (RxJavaPlugins with static
// members of Anko, Koin, Kotlin and RxKotlin merged in); each member hands on to the real one.
package s.d.i0;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import org.jetbrains.anko.CustomViewPropertiesKt;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.Sdk27PropertiesKt;
import org.jetbrains.anko.support.v4.SupportKt;
import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.androidx.viewmodel.ViewModelOwner;
import org.koin.androidx.viewmodel.ext.android.FragmentExtKt;
import org.koin.core.Koin;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.parameter.DefinitionParametersKt;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class a {
    private a() {
    }

    public static int A(Context context, float value) { return DimensionsKt.dip(context, value); }

    public static int B(Context context, int value) { return DimensionsKt.dip(context, value); }

    public static void b(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition) { org.koin.core.module.ModuleKt.addDefinition(definitions, definition); }

    public static Context d(Scope scope) { return ModuleExtKt.androidContext(scope); }

    public static Character F(CharSequence text) { return StringsKt.firstOrNull(text); }

    public static int q(Iterable<?> iterable, int defaultSize) { return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize); }

    public static Koin Q() { return GlobalContext.INSTANCE.get(); }

    @SafeVarargs
    public static <T> Comparator<T> r(Function1<? super T, ? extends Comparable<?>>... selectors) { return ComparisonsKt.compareBy(selectors); }

    public static <V extends ViewModel> V T(Fragment fragment, Qualifier qualifier, Function0<ViewModelOwner> owner, KClass<V> clazz, Function0<? extends DefinitionParameters> parameters) { return FragmentExtKt.getViewModel(fragment, qualifier, null, owner, clazz, parameters); }

    public static <T> Continuation<T> X(Continuation<? super T> continuation) { return IntrinsicsKt.intercepted(continuation); }

    public static <T> Lazy<T> d0(LazyThreadSafetyMode mode, Function0<? extends T> initializer) { return LazyKt.lazy(mode, initializer); }

    public static <T> Lazy<T> e0(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }

    public static <T> List<T> f0(T element) { return CollectionsKt.listOf(element); }

    public static <K, V> Map<K, V> h0(Pair<? extends K, ? extends V> pair) { return MapsKt.mapOf(pair); }

    // module$default: a set mask bit means the parameter's default (false).
    public static Module l0(boolean createdAtStart, boolean override, Function1<? super Module, Unit> moduleDeclaration, int mask) { return org.koin.dsl.ModuleKt.module((mask & 1) == 0 && createdAtStart, (mask & 2) == 0 && override, moduleDeclaration); }

    public static StringQualifier m0(String name) { return QualifierKt.named(name); }

    public static void n0(Throwable error) { RxJavaPlugins.onError(error); }

    public static DefinitionParameters o0(Object... parameters) { return DefinitionParametersKt.parametersOf(parameters); }

    public static void p0(CompositeDisposable disposables, Disposable disposable) { DisposableKt.plusAssign(disposables, disposable); }

    public static void D0(View view, int colorId) { CustomViewPropertiesKt.setBackgroundColorResource(view, colorId); }

    public static void E0(View view, int resId) { Sdk27PropertiesKt.setBackgroundResource(view, resId); }

    public static void F0(View view, int value) { CustomViewPropertiesKt.setBottomPadding(view, value); }

    public static void G0(View view, int value) { CustomViewPropertiesKt.setHorizontalPadding(view, value); }

    public static void H0(ImageView view, int resId) { Sdk27PropertiesKt.setImageResource(view, resId); }

    public static void I0(BeanDefinition<?> definition) { org.koin.androidx.viewmodel.dsl.ModuleExtKt.setIsViewModel(definition); }

    public static void J0(View view, int value) { CustomViewPropertiesKt.setLeftPadding(view, value); }

    public static void K0(TextView view, int color) { Sdk27PropertiesKt.setTextColor(view, color); }

    public static void L0(TextView view, int colorId) { CustomViewPropertiesKt.setTextColorResource(view, colorId); }

    public static void M0(TextView view, int resId) { Sdk27PropertiesKt.setTextResource(view, resId); }

    public static void N0(View view, int value) { CustomViewPropertiesKt.setTopPadding(view, value); }

    public static void O0(View view, int value) { CustomViewPropertiesKt.setVerticalPadding(view, value); }

    public static <T, C extends Collection<? super T>> C g1(T[] elements, C destination) { return ArraysKt.toCollection(elements, destination); }

    public static <T> List<T> m1(T[] elements) { return ArraysKt.toList(elements); }

    @SafeVarargs
    public static <F extends Fragment> F p1(F fragment, Pair<String, ?>... params) { return SupportKt.withArguments(fragment, params); }
}
