/*
 * Shows a splash screen while data is fetched, then opens MainActivity with any deep link received
 * from RouterActivity. Two subscriptions run side by side on the downloader's language stream. One
 * shows a connection error whenever an empty language value arrives. The other waits until the
 * data cache finishes and a language value is present. Both are held in a CompositeDisposable that
 * onDestroy disposes.
 */
package cz.alrenex.a4e.screens.datadownloader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.Optional;
import app.ui.helpers.ViewHelpersKt;
import app.splash.SplashScreen;

import com.google.android.material.snackbar.Snackbar;

import cz.alrenex.a4e.model.DeepLink;
import cz.alrenex.a4e.model.repository.DataDownloader;
import cz.alrenex.a4e.screens.main.MainActivity;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.CallbackCompletableObserver;
import io.reactivex.internal.operators.completable.CompletableFromSingle;
import io.reactivex.internal.operators.completable.CompletableMergeArray;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public final class DataDownloaderActivity extends AppCompatActivity {
    /**
     * Same lazy Koin lookup as in RouterActivity, so the downloader is obtained on first use.
     */
    public final Lazy dataDownloaderLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(DataDownloader.class), null, null));
    public CompositeDisposable disposables = new CompositeDisposable();

    public final DataDownloader getDataDownloader() {
        return (DataDownloader) this.dataDownloaderLazy.getValue();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(new SplashScreen(this).getRootView());
        // Only absent language values pass, and each one triggers the snackbar below.
        Observable<Optional<String>> missingData = getDataDownloader().observeChosenLanguage().filter(language -> !language.isPresent());
        Disposable errorSubscription = ViewHelpersKt.applySchedulers(missingData).subscribe(new Consumer<Optional<String>>() {
            public final void accept(Optional<String> optional) {
                Window window = DataDownloaderActivity.this.getWindow();
                View decorView = window.getDecorView();
                View contentView = decorView.findViewById(android.R.id.content);
                // LENGTH_INDEFINITE keeps the message up until it is dismissed or replaced.
                Snackbar.make(contentView, "Unable to retrieve data, check your connection", Snackbar.LENGTH_INDEFINITE).show();
            }
        });
        DisposableKt.plusAssign(this.disposables, errorSubscription);
        Action onDataReady = new Action() {
            @Override
            public final void run() {
                // The flag is set before leaving so the next launch through RouterActivity goes
                // straight to MainActivity.
                DataDownloaderActivity.this.getDataDownloader().setDataCached(true);
                Intent intent = DataDownloaderActivity.this.getIntent();
                Intent mainIntent = ViewHelpersKt.provideToolbar(new Intent(DataDownloaderActivity.this, MainActivity.class), true);
                mainIntent.putExtra("fragment_name", (String) null);
                mainIntent.putExtra("fragment_arguments", (Bundle) null);
                // The link is read back from the incoming intent and may be null when
                // RouterActivity found none.
                mainIntent.putExtra("deeplink", intent != null ? (DeepLink) intent.getParcelableExtra("deeplink") : null);
                DataDownloaderActivity.this.startActivity(mainIntent);
                DataDownloaderActivity.this.finish();
            }
        };
        CompletableSource[] sources = new CompletableSource[2];
        sources[0] = getDataDownloader().cacheData();
        // firstOrError takes the first present language; if the stream ends without one, it errors
        // instead.
        Single<Optional<String>> firstLanguage = getDataDownloader().observeChosenLanguage().filter(language -> language.isPresent()).firstOrError();
        sources[1] = new CompletableFromSingle<>(firstLanguage);
        // The merge completes only after both the cache download and the language wait complete;
        // an error from either ends it without running onDataReady.
        CompletableMergeArray merged = new CompletableMergeArray(sources);
        Completable completable = ViewHelpersKt.applyCompletableSchedulers(merged);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onDataReady);
        completable.subscribe(observer);
        // Keeping the observer as a disposable lets onDestroy cancel the work, so onDataReady
        // cannot start MainActivity after the activity is gone.
        DisposableKt.plusAssign(this.disposables, observer);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.disposables.dispose();
    }
}
