/*
 * Drives ProfileViewModel through its events against ProfileStub's backend and reads each outcome
 * from its UI state flow. One test views another member's profile, checks the follow status,
 * follows, and sees both counts move. The other sends an unknown profile id and expects the state
 * to stay untouched.
 */
package app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.app.calrelin.data.profile.FollowRequest;
import com.app.calrelin.data.profile.FollowResponse;
import com.app.calrelin.feature.dashboard.profile.ProfileViewModel;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.network.ApiService;
import app.ui.ErrorResponseParser;
import app.ui.UserPrefs;
import repository.ItemRepository;
import repository.UserRepository;

/** The profile view model over its repositories and the stub backend: a profile, its follow button and counts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileViewModelTest {
    private ProfileStub stub;

    @Before
    public void start() throws Exception {
        stub = new ProfileStub();
    }

    @After
    public void stop() {
        stub.stop();
    }

    private ProfileViewModel viewModel(ApiService api) {
        // Both repositories share one authorized ApiService, so every call runs as the member
        // whose token built it.
        return new ProfileViewModel(new ItemRepository(api), new UserRepository(api), new ErrorResponseParser(new Gson()), new UserPrefs());
    }

    private Object state(ProfileViewModel viewModel) {
        // Reads the current value only; each check below polls it through ProfileStub.await.
        return viewModel.getUiStateFlow().getValue();
    }

    @Test
    public void anotherMembersProfileIsFollowedAndTheCountsChange() throws Exception {
        JsonObject me = stub.member("me@mail.example");
        JsonObject other = stub.member("other@mail.example");
        long myId = me.get("userId").getAsLong();
        long otherId = other.get("userId").getAsLong();
        ProfileViewModel viewModel = viewModel(stub.api(me.get("accessToken").getAsString()));

        viewModel.onEvent(new GetUserProfile2(otherId));
        ProfileStub.await(() -> state(viewModel) instanceof GetUserProfile);
        assertEquals("other@mail.example", ((GetUserProfile) state(viewModel)).userProfile.getEmail());

        viewModel.onEvent(new CheckFollowStatus(myId, otherId));
        // Waits for a filled follow result, not just any GetFollow state, before reading the
        // result and the count.
        ProfileStub.await(() -> state(viewModel) instanceof GetFollow && ((GetFollow) state(viewModel)).follow.getFollowResult() != null);
        assertEquals("follow", ((GetFollow) state(viewModel)).follow.getFollowResult());
        assertEquals(0L, ((GetFollow) state(viewModel)).follow.getFollowerCount());

        // The FOLLOW button sends this request (ProfileUiUpdater, FollowClickListener).
        SaveFollow follow = new SaveFollow();
        follow.followRequest = new FollowRequest(myId, otherId, "false", "true");
        viewModel.onEvent(follow);
        // The state must still be a GetFollow here, or the cast throws from inside await. The
        // follower count rises from 0 to 1 once the follow is stored.
        ProfileStub.await(() -> ((GetFollow) state(viewModel)).follow.getFollowerCount() == 1L);
        assertEquals("following", ((GetFollow) state(viewModel)).follow.getFollowResult());

        // My own profile shows my counts and the edit button.
        viewModel.onEvent(new CheckFollowStatus(myId, 0L));
        // Checking with 0 as the second id shows my own profile, marked by editProfile. My
        // following count of 1 is the follow just made.
        ProfileStub.await(() -> "editProfile".equals(((GetFollow) state(viewModel)).follow.getFollowResult()));
        assertEquals(1L, ((GetFollow) state(viewModel)).follow.getFollowingCount());
    }

    @Test
    public void anUnknownProfileLeavesTheScreenAsItWas() throws Exception {
        JsonObject me = stub.member("me@mail.example");
        ProfileViewModel viewModel = viewModel(stub.api(me.get("accessToken").getAsString()));
        // Kept to compare identity: assertSame below passes only if no new state object was set at
        // all.
        Object before = state(viewModel);

        viewModel.onEvent(new GetUserProfile2(987654L));
        // No state change is expected, so there is nothing to await; one second of idling gives
        // the request time to return.
        ProfileStub.idleFor(1000);
        assertSame(before, state(viewModel));
    }
}
