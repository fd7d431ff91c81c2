/*
 * Serves as the declaration lambda that ModuleKt.module runs when DataModule's field is
 * initialized, adding one BeanDefinition per binding to the module's definition set. Each entry
 * pairs a type, plus a qualifier for the String, with the shared definition lambda of another
 * class in this package. Koin calls that lambda only when the binding is first looked up, and the
 * other definition classes resolve these bindings by type. Every entry sits in the root scope with
 * an empty secondary-type list, so it is found only through its primary class.
 */
package app.di;

import org.koin.core.definition.Properties;
import com.evernote.android.job.JobManager;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.squareup.picasso.Picasso;

import cz.alrenex.a4e.model.repository.DataDownloader;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;

import shared.core.images.SettingsStore;
import app.ui.DeviceIdentity;
import app.ui.UserSession;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.QualifierKt;

/**
 * Declares the data-layer bindings: job manager, device identity, device id string, settings,
 * session, Picasso, downloader and location client.
 */
public final class DataModuleDefinitions extends Lambda<Unit> implements Function1<Module, Unit> {
    /**
     * The one instance DataModule hands to ModuleKt.module; the object holds no state, so a single
     * shared copy is enough.
     */
    public static final DataModuleDefinitions INSTANCE =
            new DataModuleDefinitions();

    public DataModuleDefinitions() {
        // Arity 1 matches Function1: Koin calls invoke with the Module being declared.
        super(1);
    }

    @Override
    public Unit invoke(Module receiver) {
        // Throws before any definition is added if a null module is passed.
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        // Factory kind: a new job manager instance is created on every lookup, unlike the
        // singletons below.
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(JobManager.class), null, JobManagerDefinition.INSTANCE, Kind.Factory, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
        // Single kind: Koin builds the DeviceIdentity on first lookup and returns that same
        // instance on every later lookup.
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(DeviceIdentity.class), null, DeviceIdentityDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
        // Qualified with "deviceId", so only a String lookup that names this qualifier reaches the
        // value; an unqualified String lookup does not match it.
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("deviceId"), DeviceIdDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(SettingsStore.class), null, SettingsStoreDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(UserSession.class), null, UserSessionDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(Picasso.class), null, PicassoDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
        // DataDownloaderDefinition exposes its shared lambda through a field named instance, not
        // INSTANCE as the other definitions do.
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(DataDownloader.class), null, DataDownloaderDefinition.instance, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
        // LocationRepositoryDefinition resolves this client, so dropping this entry leaves that
        // repository unresolvable.
        ModuleKt.addDefinition(receiver.getDefinitions(), new BeanDefinition(receiver.getRootScope(), Reflection.getOrCreateKotlinClass(FusedLocationProviderClient.class), null, LocationClientDefinition.INSTANCE, Kind.Single, EmptyList.INSTANCE, receiver.makeOptions(false, false), new Properties()));
        return Unit.INSTANCE;
    }
}
