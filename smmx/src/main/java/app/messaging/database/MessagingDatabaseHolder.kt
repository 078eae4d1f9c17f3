/*
 * Builds one Room messaging database on first demand and hands it out as a Flowable or a Single.
 * The first subscription to the lazily created flowable runs the builder, stores the result in
 * database and sets initialized. cache() then replays that same instance to every later
 * subscriber. Once database holds a value, the getters wrap it directly and never touch the lazy
 * flowable.
 */
package app.messaging.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.messaging.rx.SchedulerTransformer
import com.fenlelia.messaging.core.common.data.database.MessagingDatabase
import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.atomic.AtomicBoolean

open class MessagingDatabaseHolder(private val databaseBuilder: RoomDatabase.Builder<MessagingDatabase>) {

    open var database: MessagingDatabase? = null

    private val initialized = AtomicBoolean(false)

    // Created lazily so the database is only built once it is actually used.
    private val databaseFlowable = lazy {
        Flowable.fromCallable<MessagingDatabase> {
            // This guard makes a repeated run of the callable return the stored instance instead
            // of building again; cache() already limits upstream to one subscription.
            if (!initialized.get()) {
                database = databaseBuilder.build()
                initialized.set(true)
            }
            database
        }.cache()
    }

    /**
     * The default wiring opens the file messaging_db with the listed step migrations.
     * fallbackToDestructiveMigration makes Room drop and recreate the tables when no registered
     * path covers a version change.
     */
    constructor(applicationContext: Context) : this(
        Room.databaseBuilder(
            applicationContext,
            MessagingDatabase::class.java,
            "messaging_db"
        ).addMigrations(
            MIGRATION_1_2,
            MIGRATION_2_3,
            MIGRATION_3_4,
            MIGRATION_4_5,
            MIGRATION_5_6,
            MIGRATION_6_7,
            MIGRATION_7_8,
            MIGRATION_8_9,
            MIGRATION_9_10,
            MIGRATION_10_11,
            MIGRATION_12_13,
            MIGRATION_13_14,
            MIGRATION_14_15,
            MIGRATION_15_16,
            MIGRATION_16_17,
            MIGRATION_17_18
        ).fallbackToDestructiveMigration()
    )

    open fun observeDatabase(transformer: SchedulerTransformer) {
        val lazyDatabaseFlowable = getDatabaseFlowable()
        transformer.composeFlowable(lazyDatabaseFlowable)
            .subscribe(this::onDatabaseReady, this::onDatabaseError)
    }

    open fun getDatabaseFlowable(): Flowable<MessagingDatabase> {
        return database?.let { Flowable.just(it) } ?: getLazyDatabaseFlowable()
    }

    open fun getDatabaseSingle(): Single<MessagingDatabase> {
        // When database is set, Flowable.just emits exactly one item for single(it). Otherwise
        // singleOrError fails if the lazy flowable completes empty or emits more than once.
        return database?.let { getDatabaseFlowable().single(it) } ?: getDatabaseFlowable().singleOrError()
    }

    open fun isDatabaseInitialized(): Boolean {
        return initialized.get()
    }

    private fun getLazyDatabaseFlowable(): Flowable<MessagingDatabase> {
        return databaseFlowable.value
    }

    private fun onDatabaseReady(messagingDatabase: MessagingDatabase) {
    }

    private fun onDatabaseError(e: Throwable) {
    }
}
