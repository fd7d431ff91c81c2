/*
 * Sets up process-wide services when the application starts: Koin dependency injection with the
 * listed modules, Timber logging, the job manager with a session job creator, ThreeTen time-zone
 * data and, on Android O and later, two notification channels. Koin has to be started before
 * anything resolves injected dependencies, and on O and later a channel has to exist before
 * notifications posted to it are shown.
 */
package cz.alrenex.a4e

import android.annotation.TargetApi
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.StringRes
import app.di.ApiModule
import app.di.AppModules
import app.di.AuthModule
import app.di.DataModule
import app.di.EmptyModule
import app.di.JsonModule
import app.di.MainModule
import app.di.MenuModule
import app.di.RepositoryModule
import app.di.ScheduleModule
import app.ui.CrashlyticsTree
import app.jobs.session.SessionJobCreator
import com.jakewharton.threetenabp.AndroidThreeTen
import cz.skeleton.indielisboa.R
import com.evernote.android.job.JobManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

class App : Application() {

    override fun onCreate() {
        super.onCreate()
        // A second Application in the same process (as under Robolectric) starts Koin anew.
        if (GlobalContext.getOrNull() != null) {
            stopKoin()
        }
        startKoin {
            androidContext(this@App)
            // All modules are loaded in one call, so a definition in one module can depend on
            // definitions from another.
            modules(DataModule.module,
                    AuthModule.authModule,
                    MainModule.module,
                    ApiModule.module,
                    JsonModule.module,
                    RepositoryModule.module,
                    AppModules.appModule,
                    MenuModule.module,
                    ScheduleModule.module,
                    EmptyModule.module)
        }

        Timber.plant(CrashlyticsTree())
        // Register the app's listener in the library's list
        JobManager.create(this).addJobCreator(SessionJobCreator())
        // Loads the time-zone rules that ThreeTen date-time classes need before they are used.
        AndroidThreeTen.init(this)
        // NotificationChannel exists only from API 26, so older devices skip channel creation;
        // they need no channel to post notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The session channel id is a literal while the news id comes from resources, so code
            // posting notifications must use these same ids.
            createChannel(this, "session_reminders", R.string.notification_channel_sessions)
            createChannel(this, getString(R.string.notification_channel_news_id), R.string.notification_channel_news)
        }
    }

    companion object {

        @TargetApi(Build.VERSION_CODES.O)
        private fun createChannel(app: App, id: String, @StringRes nameResId: Int, importance: Int = NotificationManager.IMPORTANCE_DEFAULT) {
            val channel = NotificationChannel(id, app.getString(nameResId), importance)
            // Register the channel with the system
            val notificationManager =
                app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
