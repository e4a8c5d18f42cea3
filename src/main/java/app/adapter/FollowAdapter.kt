package app.adapter

/** The follow list's adapter is the multi-type list adapter showing person rows. */
typealias FollowAdapter = adapters.MultiTypeListAdapter
