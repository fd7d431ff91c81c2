package app.di;

import com.evernote.android.job.JobManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.scope.Scope;
import org.koin.android.ext.koin.ModuleExtKt;

/**
 * Supplies the job manager that schedules session reminders; create returns the instance App
 * already made.
 */
public final class JobManagerDefinition extends Lambda implements Function2 {
    public static final JobManagerDefinition INSTANCE = new JobManagerDefinition();

    public JobManagerDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // Takes the Android context registered when Koin was started; resolution fails if none was
        // given.
        return JobManager.create(ModuleExtKt.androidContext(scope));
    }
}
