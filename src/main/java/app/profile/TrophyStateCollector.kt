/*
 * Collects trophy lists into the profile's trophy RecyclerView. It builds the adapter the first
 * time a list arrives and reuses it for every later list, because the cast then finds it already
 * set.
 */
package app.profile

import adapters.MixedListAdapter
import android.view.View
import com.app.calrelin.data.trophy.TrophyResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The profile's trophies (mode 2): the list the trophy view model last loaded fills the trophy
 * row; before the first load (null) nothing changes.
 */
class TrophyStateCollector(
    private val owner: ProfileFragment,
    private val mode: Int
) : FlowCollector<List<TrophyResponse>?> {
    override suspend fun emit(value: List<TrophyResponse>?) {
        if (value == null) return
        val recycler = owner.binding.trophyRecycler
        // The trophy rows are the mixed list's kind 3; the list is built on the first load, and
        // the profile takes its rows' clicks.
        val adapter = recycler.adapter as? MixedListAdapter ?: MixedListAdapter(3).also {
            it.context = owner.requireActivity()
            it.inflater = owner.layoutInflater
            it.listener = owner
            recycler.adapter = it
        }
        adapter.items = value
        // Zero trophies hide the row, and a later non-empty list shows it again.
        recycler.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
        // The items are replaced wholesale with no diff, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }
}
