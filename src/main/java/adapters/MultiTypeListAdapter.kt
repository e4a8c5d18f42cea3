/*
 * Shows paged lists of people, trophies, participations or events in a RecyclerView through one
 * adapter. The viewType given when the adapter is built sets the row layout for every row it
 * creates. onCreateViewHolder inflates that layout, finds each required child view and wraps them
 * in a row binding and holder, or throws naming the first view it could not find. onBindViewHolder
 * casts the paged item to the matching response type, loads images with Glide, fills the texts and
 * attaches click listeners that carry the adapter, an int code and the item. Context, inflater,
 * binding and filterType are fields the bind code reads, so the owning screen must set them before
 * rows are created or bound.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.app.pinoyfitness.R
import com.app.calrelin.data.event.EventResponse
import com.app.calrelin.data.profile.UserProfileResponse
import com.app.calrelin.data.race.ParticipationDetailResponse
import com.app.calrelin.data.trophy.TrophyResponse
import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import java.text.DecimalFormat

import widgets.RaceResultItemBinding

import androidx.recyclerview.widget.ListAdapter
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.lifecycle.LifecycleOwner
import app.follow.FollowFragment

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import rows.RaceAthleteItemBinding
import details.ActivityPersonalDetailBinding
import details.CircleItemBinding
import cards.EventItemBinding
import app.click.ActionHandler
import app.click.ClickDispatcher
import app.ui.DashboardClickListener
import app.ui.DateUtils
import app.ui.DurationFormatter
import app.core.util.CommonUtils
import host.CallbackHost
import menus.PopupMenuInflater
import menumodel.MenuModel

// One adapter class serving four row layouts; viewType picks which one is inflated and bound.
class MultiTypeListAdapter(differ: DiffUtil.ItemCallback<Any>, val viewType: Int):
 PagingDataAdapter<Any, RecyclerView.ViewHolder>(differ) {

    /**
     * Holds different objects over the adapter's life. The second constructor stores a
     * DurationFormatter here, and the participation branch reads it back while binding. The trophy
     * and event branches cast it to DateUtils. Each person-row creation overwrites it with that
     * row's RaceResultItemBinding.
     */
    lateinit var binding: Any
    /**
     * The binding most recently built for view types 1, 2 and the last branch; each holder keeps
     * its own reference, so this field only ever reflects the newest row.
     */
    lateinit var itemBinding: Any
    /**
     * Must be set before any bind of view type 0 or the last branch, which read it as a String.
     */
    lateinit var filterType: Any
    /**
     * Read by every onCreateViewHolder call, so it and context must be set before the first row is
     * created when the primary constructor is used.
     */
    lateinit var inflater: LayoutInflater
    /**
     * Used for Glide and resources while binding. The trophy branch also casts it to Activity, and
     * submitList casts it to LifecycleOwner, so it must be both there.
     */
    lateinit var context: Context

    /**
     * Item callbacks for the four row kinds, each built with a different int that only
     * ResponseDiffCallback interprets.
     */
    companion object {
        /**
         * Paired with view type 0 by the one-argument constructor's callers.
         */
        @JvmField val USER_PROFILE_DIFF = ResponseDiffCallback(3)
        /**
         * Callback for trophy lists; RESULT_TYPE below is the same object, not a copy.
         */
        @JvmField val TROPHY_DIFF = ResponseDiffCallback(5)
        /**
         * Chosen by the context-and-formatter constructor, which also fixes view type 2.
         */
        @JvmField val PARTICIPATION_DIFF = ResponseDiffCallback(7)
        /**
         * Callback for event lists.
         */
        @JvmField val EVENT_DIFF = ResponseDiffCallback(9)
        /** The trophy rows' callback under the name the trophy screen's injector reads. */
        @JvmField val RESULT_TYPE = TROPHY_DIFF
    }

    /**
     * Builds the participation list adapter: the diff callback and view type 2 are fixed, and the
     * formatter goes into binding for the bind step.
     */
    constructor(
        context: Context,
        decimalFormatManager: DurationFormatter
    ) : this(PARTICIPATION_DIFF,2) {
        // Set before the inflater lookup below, which needs it.
        this.context = context
        // View type 2 creation writes only itemBinding, never binding, so this formatter survives
        // for the participation bind to read.
        this.binding = decimalFormatManager
        // Taken from the system service, so rows inflate with this context's theme and resources.
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    // missingId tracks the lookup that failed, for the error message.
    override fun onCreateViewHolder(group: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        // Switches on the adapter's own viewType, not the itemType argument, so one adapter
        // instance only ever produces one kind of holder.
        when (viewType) {
            0 -> {
                // Inflated without attaching, since RecyclerView attaches the row itself.
                val view = inflater.inflate(2131558606, group, false)
                // Each lookup first stores its id here, so when a lookup fails this names the
                // failed view. For example, if the button is found but the next image is not, the
                // second id is reported.
                var missingId = 2131361925
                // Each required view is looked up in turn; any null stops the chain and falls
                // through to the throw below.
                val button = CommonUtils.findChildViewById(view, 2131361925) as Button?
                if (button != null) {
                    missingId = 2131361932
                    val firstIcon = CommonUtils.findChildViewById(view, 2131361932) as ImageView?
                    if (firstIcon != null) {
                        missingId = 2131362135
                        // Only checked for presence; this view is not passed to the binding.
                        if (CommonUtils.findChildViewById(view, 2131362135) as FrameLayout? != null) {
                            missingId = 2131362207
                            val secondIcon = CommonUtils.findChildViewById(view, 2131362207) as ImageView?
                            if (secondIcon != null) {
                                // The root is cast here, after the earlier lookups succeed, and
                                // passed twice to the binding: as root and as a field.
                                val layout = view as ConstraintLayout
                                missingId = 2131362494
                                val photoView = CommonUtils.findChildViewById(view, 2131362494) as CircleImageView?
                                if (photoView != null) {
                                    missingId = 2131362879
                                    val nameView = CommonUtils.findChildViewById(view, 2131362879) as TextView?
                                    if (nameView != null) {
                                        // Written to the shared binding field, replacing any
                                        // formatter or date helper stored there before.
                                        binding = RaceResultItemBinding(layout, button, firstIcon, secondIcon, layout, photoView, nameView)
                                        // The holder keeps its own cast reference, so later person
                                        // rows overwriting the field do not change this row.
                                        return ProfileRowViewHolder(this, binding as RaceResultItemBinding)
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null; getResourceName turns the stored id
                // into a readable resource name for the message.
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
            }
            1 -> {
                // Trophy row: one image and three texts are required.
                val view = inflater.inflate(2131558610, group, false)
                var missingId = 2131362232
                val trophyImage = CommonUtils.findChildViewById(view, 2131362232) as ImageView?
                if (trophyImage != null) {
                    val layout = view as ConstraintLayout
                    missingId = 2131362824
                    val firstText = CommonUtils.findChildViewById(view, 2131362824) as TextView?
                    if (firstText != null) {
                        missingId = 2131362867
                        val secondText = CommonUtils.findChildViewById(view, 2131362867) as TextView?
                        if (secondText != null) {
                            missingId = 2131362921
                            val thirdText = CommonUtils.findChildViewById(view, 2131362921) as TextView?
                            if (thirdText != null) {
                                // The trailing argument is passed as it stands; only the binding
                                // class gives it meaning.
                                itemBinding = RaceAthleteItemBinding(layout, trophyImage, layout, firstText, secondText, thirdText, 8)
                                return FollowRowViewHolder(this, itemBinding as RaceAthleteItemBinding)
                            }
                        }
                    }
                }
                // Same failure path as the person row, naming the last id tried.
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
            }
            2 -> {
                // Participation row: three images and six texts are checked, and eight of those
                // views go into the binding.
                val view = inflater.inflate(2131558613, group, false)
                var missingId = 2131362219
                val firstImage = CommonUtils.findChildViewById(view, 2131362219) as ImageView?
                if (firstImage != null) {
                    missingId = 2131362229
                    val secondImage = CommonUtils.findChildViewById(view, 2131362229) as ImageView?
                    if (secondImage != null) {
                        missingId = 2131362258
                        val thirdImage = CommonUtils.findChildViewById(view, 2131362258) as ImageView?
                        if (thirdImage != null) {
                            missingId = 2131362351
                            // Presence check only; this text view is not kept in the binding.
                            if (CommonUtils.findChildViewById(view, 2131362351) as TextView? != null) {
                                val layout = view as ConstraintLayout
                                missingId = 2131362822
                                val firstText = CommonUtils.findChildViewById(view, 2131362822) as TextView?
                                if (firstText != null) {
                                    missingId = 2131362845
                                    val secondText = CommonUtils.findChildViewById(view, 2131362845) as TextView?
                                    if (secondText != null) {
                                        missingId = 2131362859
                                        val thirdText = CommonUtils.findChildViewById(view, 2131362859) as TextView?
                                        if (thirdText != null) {
                                            missingId = 2131362891
                                            val fourthText = CommonUtils.findChildViewById(view, 2131362891) as TextView?
                                            if (fourthText != null) {
                                                missingId = 2131362914
                                                val fifthText = CommonUtils.findChildViewById(view, 2131362914) as TextView?
                                                if (fifthText != null) {
                                                    // Stored in itemBinding only, which keeps the
                                                    // constructor's formatter in binding intact.
                                                    itemBinding = ActivityPersonalDetailBinding(layout, firstImage, secondImage, thirdImage, layout, firstText,
                                                        secondText, thirdText, fourthText, fifthText)
                                                    return EventRowViewHolder(this, itemBinding as ActivityPersonalDetailBinding)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same failure path, naming the first missing view of this layout.
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
            }
            else -> {
                // Event row layout, used for every viewType other than 0, 1 and 2.
                val view = inflater.inflate(2131558617, group, false)
                var missingId = 2131362222
                val bannerImage = CommonUtils.findChildViewById(view, 2131362222) as ImageView?
                if (bannerImage != null) {
                    val layout = view as ConstraintLayout
                    missingId = 2131362806
                    val firstText = CommonUtils.findChildViewById(view, 2131362806) as TextView?
                    if (firstText != null) {
                        missingId = 2131362846
                        val secondText = CommonUtils.findChildViewById(view, 2131362846) as TextView?
                        if (secondText != null) {
                            missingId = 2131362867
                            val thirdText = CommonUtils.findChildViewById(view, 2131362867) as TextView?
                            if (thirdText != null) {
                                missingId = 2131362902
                                val fourthText = CommonUtils.findChildViewById(view, 2131362902) as TextView?
                                if (fourthText != null) {
                                    missingId = 2131362920
                                    val fifthText = CommonUtils.findChildViewById(view, 2131362920) as TextView?
                                    if (fifthText != null) {
                                        missingId = 2131362921
                                        val sixthText = CommonUtils.findChildViewById(view, 2131362921) as TextView?
                                        if (sixthText != null) {
                                            itemBinding = EventItemBinding(layout, bannerImage, layout, firstText, secondText, thirdText, fourthText,
                                                fifthText, sixthText)
                                            // Event holder built from the last binding, stored in
                                            // itemBinding.
                                            return GroupRowHolder(this, itemBinding as EventItemBinding)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Same failure path for the event layout.
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
            }
        }
    }

    /**
     * Casts both holder and item to the types of the adapter's fixed viewType, so a holder or item
     * of another kind throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            // Person row: photo, full name, gender icon, follow button state, profile click and an
            // overflow menu.
            0 -> {
                val profileViewHolder = holder as ProfileRowViewHolder
                // PagingDataAdapter returns null for placeholders; the let below then skips
                // binding, so the row keeps whatever it showed before.
                val data = getItem(position) as UserProfileResponse?
                data?.let { dt ->
                    Glide.with(profileViewHolder.adapter.context)
                        .load("https://media.runclub.example".plus(dt.photoPath)).error(R.drawable.user).fitCenter()
                        .into((profileViewHolder.binding as RaceResultItemBinding).h)
                    (profileViewHolder.binding as RaceResultItemBinding).d.setText(dt.firstName.plus(" ").plus(dt.lastName))
                    // Read from the adapter, not the item view, for decoding the gender icons.
                    val context = profileViewHolder.adapter.context
                    // Compared ignoring case; any other value, null included, gets the male icon.
                    if(dt.gender.equals("Female",true)) {
                        (profileViewHolder.binding as RaceResultItemBinding).f.setImageBitmap(BitmapFactory.decodeResource(context.resources, R.mipmap.female_icon))
                    }else
                    {
                        (profileViewHolder.binding as RaceResultItemBinding).f.setImageBitmap(BitmapFactory.decodeResource(context.resources, R.mipmap.male_icon))
                    }
                    // Compared with case kept, so only the exact lowercase "following" shows the
                    // dark button; any other value shows "follow".
                    if(dt.followStatus.equals("following",false)) {
                        (profileViewHolder.binding as RaceResultItemBinding).c.setText("following")
                        (profileViewHolder.binding as RaceResultItemBinding).c.setBackgroundResource(R.drawable.button_background_primary_dark)
                    }else
                    {
                        (profileViewHolder.binding as RaceResultItemBinding).c.setText("follow")
                        (profileViewHolder.binding as RaceResultItemBinding).c.setBackgroundResource(R.drawable.button_background_primary)
                    }
                    (profileViewHolder.binding as RaceResultItemBinding).c.setOnClickListener(EventClickListener(dt,profileViewHolder.binding, profileViewHolder.adapter,0))
                    // The listener gets the adapter, code 5 and the row's profile, so the click
                    // handler can reach the screen through profileCallback.
                    val clickListener =  DashboardClickListener(profileViewHolder.adapter, 5, dt); (profileViewHolder.binding as RaceResultItemBinding).g.setOnClickListener(clickListener)
                    // Builds a popup menu model anchored on view e from menu_follow and wires its
                    // item clicks to ActionHandler with this row's profile. The local binding
                    // shadows the adapter's field. filterType must already be a String, or the
                    // visibility check that follows throws.
                    val followMenu = profileViewHolder.binding as RaceResultItemBinding; val binding =  CircleItemBinding(context,followMenu.e); PopupMenuInflater(context).inflate(R.menu.menu_follow, binding.menu as MenuModel); binding.itemClickListener = ActionHandler(dt,9,profileViewHolder.adapter)
                    (profileViewHolder.binding as RaceResultItemBinding).e.visibility = if((profileViewHolder.adapter.filterType as String).equals("follower",true))View.VISIBLE else View.GONE
                    (profileViewHolder.binding as RaceResultItemBinding).e.setOnClickListener(ClickDispatcher(7,binding))
                }
            }
            // Trophy row: thumbnail photo, race name, distance and time, place with date, and a
            // click to the trophy.
            1 -> {
                val trophyViewHolder = holder as FollowRowViewHolder
                // Null placeholders skip binding, as in the person branch.
                val data = getItem(position) as TrophyResponse?
                data?.let { dt ->
                    var photoPath: String = ""
                    // Scans all photos, and the last thumbnail entry with a non-null path wins. A
                    // photo whose thumbnail flag is null makes the !! throw.
                    for (i in dt.trophyPhotos) {
                        if (i.thumbnail!!) {
                            i.photoPath?.let { photoPath = it }
                        }
                    }
                    // Built even when no thumbnail was found, in which case the error drawable
                    // shows if loading fails.
                    val baseUrl = "https://media.runclub.example".plus(photoPath)
                    // Requires context to be an Activity, unlike the other branches, which pass
                    // context as it is.
                    Glide.with(trophyViewHolder.adapter.context as Activity)
                        .load(baseUrl).error(R.drawable.default_trophy).fitCenter()
                        .into((trophyViewHolder.binding as RaceAthleteItemBinding).c)

                    (trophyViewHolder.binding as RaceAthleteItemBinding).g.setText(dt.raceName)
                    (trophyViewHolder.binding as RaceAthleteItemBinding).f.setText((dt.raceDistance ?: 0.0).toString() + "K - " + dt.runTime)
                    // Formatted only when a race date exists, from the ISO-style pattern to month
                    // name, day and year, through the DateUtils held in the adapter's binding
                    // field.
                    val raceDate = dt.raceDate?.let { (trophyViewHolder.adapter.binding as DateUtils).formatDate("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMMM dd, yyyy", it) }
                    // With a date the text is "location - date"; without one it is the location
                    // alone.
                    val text: String? = raceDate?.let { "${dt.location} - $it" } ?: dt.location
                    (trophyViewHolder.binding as RaceAthleteItemBinding).e_2.setText(text)
                    (trophyViewHolder.binding as RaceAthleteItemBinding).d.setOnClickListener(DashboardClickListener(trophyViewHolder.adapter, 6, dt))
                }
            }
            // Participation row: detail click, photo, flag button, id, created date, status,
            // distance with pace, and event name.
            2 -> {
                val personalViewHolder = holder as EventRowViewHolder
                // Null placeholders skip binding.
                val data = getItem(position) as ParticipationDetailResponse?
                data?.let { dt ->
                    (personalViewHolder.binding as ActivityPersonalDetailBinding).d.visibility = View.VISIBLE
                    // The name view's listener gets code 8 and the row, so the handler can open
                    // the row through submitCallback.
                    val nameClick = DashboardClickListener(personalViewHolder.adapter, 8, dt)
                    (personalViewHolder.binding as ActivityPersonalDetailBinding).d.setOnClickListener(nameClick)
                    // The same drawable serves as placeholder and error image, so the slot never
                    // stays blank while loading.
                    Glide.with(personalViewHolder.adapter.context).load("https://media.runclub.example".plus(dt.photoPath)).error(R.drawable.ic_launcher_background).placeholder(R.drawable.ic_launcher_background).fitCenter()
                        .into((personalViewHolder.binding as ActivityPersonalDetailBinding).j)
                    // Maps the stored status to the label shown. FOR_APPROVAL and DISAPPROVED,
                    // matched ignoring case, become "FOR REVIEW" and "DECLINED"; any other value,
                    // null included, shows "APPROVED".
                    val participationStatus = when {
                        dt.status.equals("FOR_APPROVAL", true) -> "FOR REVIEW"
                        dt.status.equals("DISAPPROVED",true)-> "DECLINED"
                        else -> "APPROVED"
                    }
                    (personalViewHolder.binding as ActivityPersonalDetailBinding).b.setVisibility(if(dt.flagStatus != null && dt.flagStatus.equals("true",true)) View.VISIBLE else View.GONE)

                    (personalViewHolder.binding as ActivityPersonalDetailBinding).b.setOnClickListener(ClickDispatcher(9, personalViewHolder.adapter))
                    (personalViewHolder.binding as ActivityPersonalDetailBinding).a.setVisibility(if(dt.stravaId> 0) View.VISIBLE else View.GONE)
                    (personalViewHolder.binding as ActivityPersonalDetailBinding).f.setText(dt.id.toString())
                    (personalViewHolder.binding as ActivityPersonalDetailBinding).c.setText(dt.createdDate)
                    (personalViewHolder.binding as ActivityPersonalDetailBinding).h.setText(participationStatus)
                    // At least one integer digit, exactly two decimals and no grouping: 5.5 gives
                    // "5.50", 1234.5 gives "1234.50".
                    val numberFormat = DecimalFormat("###0.00")
                    (personalViewHolder.binding as ActivityPersonalDetailBinding).g.setText(numberFormat.format(dt.distance).toString() + " KM - " + (personalViewHolder.adapter.binding as DurationFormatter).formatDuration(dt.pace) + " /KM")
                    (personalViewHolder.binding as ActivityPersonalDetailBinding).e.setVisibility(if(dt.eventName != null && !dt.eventName.isNullOrEmpty()) View.VISIBLE else View.GONE)
                    (personalViewHolder.binding as ActivityPersonalDetailBinding).e.setText(dt.eventName)
                }
            }
            else -> {
                // Event row: banner, type, name, status, dates, address, runner counts and a click
                // to the event.
                val eventViewHolder = holder as GroupRowHolder
                // Null placeholders skip binding.
                val data = getItem(position) as EventResponse?
                data?.let { dt ->
                    Glide.with(eventViewHolder.adapter.context)
                        .load("https://media.runclub.example".plus(dt.bannerPath)).error(R.drawable.ic_launcher_background).fitCenter()
                        .into((eventViewHolder.binding as EventItemBinding).b)
                    (eventViewHolder.binding as EventItemBinding).d.setText(dt.type)
                    (eventViewHolder.binding as EventItemBinding).i.setText(dt.name)
                    (eventViewHolder.binding as EventItemBinding).e_2.setText(dt.eventStatus)
                    // Start and end dates share one input pattern; they feed the date range shown
                    // in the non-live layout.
                    val startDate = (eventViewHolder.adapter.binding as DateUtils).formatDate("yyyy-MM-dd HH:mm", "MMMM dd, yyyy", dt.startDate)
                    val endDate = (eventViewHolder.adapter.binding as DateUtils).formatDate("yyyy-MM-dd HH:mm", "MMMM dd, yyyy", dt.endDate)
                    // Same start value as above, formatted as a 12-hour time for the live layout.
                    val startTime = (eventViewHolder.adapter.binding as DateUtils).formatDate("yyyy-MM-dd HH:mm", "hh:mm a", dt.startDate)
                    // Joins location, city and province with commas; each part is used as it
                    // stands, even when missing.
                    val fullAddress = "${dt.location}, ${dt.city}, ${dt.province}"
                    (eventViewHolder.binding as EventItemBinding).f.setText(fullAddress)
                    // filterType "Live", ignoring case, picks the live layout; any other string
                    // picks the range layout.
                    val todayProfileEvent = (eventViewHolder.adapter.filterType as String).equals("Live", true)
                    // Live events show the address and the start date with its time.
                    if(todayProfileEvent){
                        (eventViewHolder.binding as EventItemBinding).f.setVisibility(View.VISIBLE)
                        (eventViewHolder.binding as EventItemBinding).h.setText("$startDate at $startTime")
                        (eventViewHolder.binding as EventItemBinding).g.setText(dt.numberOfParticipants.toString() + " Runners Joined/Interested")
                        // Needs numberOfParticipants to be non-null here. With 3 joined and 10
                        // interested the line reads "10 Runners Interested  |  3  Runners Joined";
                        // with 1 or fewer joined only "10 Runners Interested" shows.
                        if (dt.numberOfParticipants!! > 1) {
                            (eventViewHolder.binding as EventItemBinding).g.setText(dt.numberOfInterested.toString() + " Runners Interested  |  " + dt.numberOfParticipants.toString() + "  Runners Joined")
                        } else {
                            (eventViewHolder.binding as EventItemBinding).g.setText(dt.numberOfInterested.toString() + " Runners Interested")
                        }
                    }else{
                        (eventViewHolder.binding as EventItemBinding).h.setText("$startDate - $endDate")
                        (eventViewHolder.binding as EventItemBinding).f.setVisibility(View.GONE)
                        (eventViewHolder.binding as EventItemBinding).g.setText((dt.numberOfParticipants?.let { if (it.toLong() > 1000) "1000+" else it.toLong().toString() } ?: "0") + " Runners Joined")
                    }

                    // Code 9 and the event go to the shared dashboard listener along with the
                    // adapter.
                    val clickListener =  DashboardClickListener(eventViewHolder.adapter, 9, dt); (eventViewHolder.binding as EventItemBinding).c.setOnClickListener(clickListener)
                }
            }
        }
    }

    /**
     * The screen told of a participation row's flag click: the listener the screen sets on the
     * adapter. Throws if no listener was set.
     */
    fun getCallback(): ParticipationListener {
        // Used by submitCallback, so a participation click before the screen sets listener ends in
        // this throw.
        return listener as ParticipationListener
    }

    /** Drops the rows when the list's view goes away. */
    fun release() {
        // Goes through submitList below, which turns null into an empty list, so context must
        // still be a LifecycleOwner when this runs.
        submitList(null)
    }

    // What the screens that hold this adapter set and call on it.

    /** The follow list's fragment, told of follow and unfollow clicks. */
    lateinit var callback: FollowFragment

    /** The follow list's fragment under the name that fragment sets. */
    var fragment: FollowFragment
        get() = callback
        set(value) { callback = value }

    /** The screen that shows the participation rows. */
    @JvmField var listener: ParticipationListener? = null

    /** The signed-in user's stats of the event shown, as last given by the screen. */
    var monthlyStats: Any? = null
    /**
     * Stored with monthlyStats by updateUserParticipationStats; nothing here reads them back.
     */
    var yearlyStats: Any? = null
    /**
     * The year passed with the last stats update.
     */
    var statsYear: Any? = null
    /**
     * The category passed with the last stats update.
     */
    var statsCategory: String? = null

    /** The follow list's adapter: one row type, the person row (view type 0). */
    constructor(differ: DiffUtil.ItemCallback<Any>) : this(differ, 0)

    /**
     * Replaces all four stats fields at once, nulls included, so a partial update clears the
     * fields it does not pass.
     */
    fun updateUserParticipationStats(monthlyStats: Any?, yearlyStats: Any?, year: Any?, category: String?) {
        this.monthlyStats = monthlyStats
        this.yearlyStats = yearlyStats
        this.statsYear = year
        this.statsCategory = category
    }

    /** Who a person row's click reports to: the follow list's fragment. */
    val profileCallback: Any
        get() = callback

    /** Who a trophy row's click reports to: the trophy screen the adapter was built on. */
    val trophyCallback: Any
        get() = context

    /** Who a participation row's click reports to: the screen's listener. */
    val submitCallback: SubmitCallback
        get() = SubmitCallback(getCallback())

    /** Opens a participation row's submitted run on the screen listening to the adapter. */
    class SubmitCallback(val listener: ParticipationListener) {
        // Forwards the chosen participation straight to the screen's listener.
        fun openSubmitDetails(detail: ParticipationDetailResponse) {
            listener.onParticipationSelected(detail)
        }
    }

    /** The race list hands over a plain list: it is shown as one page, for the adapter's activity. */
    fun submitList(list: List<Any>?) {
        // Wraps the list with PagingData.from as a single static page tied to the context's
        // lifecycle; null is treated as an empty list, which clears the rows.
        submitData((context as LifecycleOwner).lifecycle, PagingData.from(list ?: emptyList()))
    }
}
