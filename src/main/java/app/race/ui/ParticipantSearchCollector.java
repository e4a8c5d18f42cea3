/*
 * Turns each search-box text into a member search. Every value goes through combine, which builds
 * a fresh instance through create with the text stored in query and runs invokeSuspend at once.
 * invokeSuspend sends a SearchRequest holding the text to the fragment's MemberViewModel, then
 * refreshes the user adapter so the list reloads.
 */
package app.race.ui;

import kotlin.ResultKt;
import app.callback.Combiner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.requests.SearchRequest;

import com.app.calrelin.feature.dashboard.member.MemberViewModel;

public final class ParticipantSearchCollector extends SuspendLambda implements Combiner {
    /**
     * Set only by create; it holds the emitted text as a CharSequence.
     */
    public Object query;
    public final ParticipantsFragment fragment;

    public ParticipantSearchCollector(ParticipantsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParticipantSearchCollector collector = new ParticipantSearchCollector(this.fragment, continuation);
        collector.query = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value carries a failure; otherwise the argument is ignored.
        ResultKt.throwOnFailure(obj);
        CharSequence text = (CharSequence) this.query;
        MemberViewModel model = this.fragment.getViewModel();
        // A null CharSequence goes to the Object overload of String.valueOf and becomes the
        // four-letter text "null" instead of throwing.
        String query = String.valueOf(text);
        SearchRequest request = new SearchRequest();
        request.query = query;
        // The request is dispatched before the adapter refresh, so the refresh comes after the new
        // query has been handed to the view model.
        model.dispatch(request);
        this.fragment.getUserAdapter().refresh();
        return Unit.INSTANCE;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // A new instance per value keeps each query in its own object.
        ParticipantSearchCollector collector = (ParticipantSearchCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }
}
