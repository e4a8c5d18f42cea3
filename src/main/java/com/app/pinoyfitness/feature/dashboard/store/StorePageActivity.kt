/*
 * Unlike the Hilt-based screens, this activity carries its own component plumbing. The initializer
 * registers injector case 4 for when the context arrives, and a lazily created
 * ActivityComponentManager, held in a volatile field and guarded by a lock, serves both
 * generatedComponent() and componentManager(). onCreate then fills the pager with the web tabs and
 * ties the tab strip to it.
 */
package com.app.pinoyfitness.feature.dashboard.store

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import adapters.MainTabsAdapter
import app.race.ActivityInjector
import com.app.pinoyfitness.R
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * The club's web site and online store (the drawer's "Store"): the WEB and STORE tabs over a pager
 * of web pages.
 */
class StorePageActivity : AppCompatActivity(), GeneratedComponentManagerHolder {

    /**
     * Null until the first generatedComponent() call. Volatile so the unlocked null check sees a
     * manager stored by another thread.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    var injected: Boolean = false

    lateinit var pageAdapter: MainTabsAdapter

    init {
        addOnContextAvailableListener(ActivityInjector(this, 4))
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_page)
        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        // Any type other than the follow (0) and race (1) tabs gives the web tabs.
        pageAdapter = MainTabsAdapter(supportFragmentManager, 2)
        viewPager.adapter = pageAdapter
        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(viewPager)
    }

    // z1: the web tabs (Hilt fragments) build their components from the activity's component manager
    override fun componentManager(): GeneratedComponentManager<*> {
        // Called for its side effect: it creates componentManager under the lock if needed and
        // builds the component, so the !! below cannot fail.
        generatedComponent()
        return componentManager!!
    }
}
