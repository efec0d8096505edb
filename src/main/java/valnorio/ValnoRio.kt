/*
 * Starts Firebase when the process is created and exposes a Kodein container for the sticky-notes
 * classes. The database, repository and view-model factory are each singletons, and each
 * instance() call is resolved by type from the container, so the three chain through these
 * bindings and androidXModule.
 */
package valnorio

import android.app.Application
import android.util.Log
import com.google.firebase.FirebaseApp
import valnorio.Db.StickyNotesDatabase
import valnorio.Repository.StickyNotesRepository
import valnorio.ViewModel.StickyNotesViewModelFactory
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.androidXModule
import org.kodein.di.generic.bind
import org.kodein.di.generic.instance
import org.kodein.di.generic.singleton

class ValnoRio : Application(), KodeinAware {
    /**
     * Kodein.lazy defers building the container until the first lookup, so no binding is created
     * before something asks for one.
     */
    override val kodein: Kodein = Kodein.lazy {
        import(androidXModule(this@ValnoRio))

        bind<StickyNotesDatabase>() with singleton { StickyNotesDatabase(instance()) }
        bind<StickyNotesRepository>() with singleton { StickyNotesRepository(instance()) }
        bind<StickyNotesViewModelFactory>() with singleton { StickyNotesViewModelFactory(instance()) }
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this) // Firebase initialization
        Log.d("EasyLearnV2App", "Firebase Initialized in ValnoRio")
    }

}
