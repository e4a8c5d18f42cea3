/*
 * Loads a page of followers or followed users for the current user, pushes the list to the view,
 * and submits follow requests. The user id and network calls come from the repository, whose
 * Singles already deliver on the main thread; each subscription is passed to the inherited
 * addDisposable.
 */
package com.calrelin.app.feature.follow.mvp;

import com.calrelin.app.BasePresenter;
import com.calrelin.app.data.follow.FollowResponseDto;
import com.calrelin.app.data.follow.UserFollow;
import com.calrelin.app.data.profile.UserProfile;

import io.reactivex.Single;

import java.util.List;

public class FollowFragmentPresenter extends BasePresenter {
    FollowFragmentView view;
    FollowFragmentRepository repository;

    public FollowFragmentPresenter(FollowFragmentView view, FollowFragmentRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    public void getFollows(String followType, long pageFrom, long pageSize, String query){
        // The profile id must be a numeric string: Long.parseLong throws NumberFormatException
        // otherwise, before any request starts. A null followType fails at equalsIgnoreCase with a
        // NullPointerException.
        String userId = repository.getUserProfile().getId();
        // Matching ignores case, so "Followers" picks the followers request; any other non-null
        // value, such as "following" or "abc", falls to the following branch.
        if (followType.equalsIgnoreCase("followers")){
            // The service call receives 15 as its page size, while pageFrom and query pass through
            // unchanged. doOnSubscribe shows progress as soon as subscribe runs; either success or
            // error hides it again.
            Single<List<UserProfile>> single = this.repository.getFollowers(Long.parseLong(userId),pageFrom,15,query).doOnSubscribe((d)->{
                this.view.displayProgress(true);
            }).doOnError((e)->{
                this.view.displayProgress(false);
            }).doOnSuccess((e)->{
                this.view.displayProgress(false);
            });
            addDisposable(
                    single.subscribe((follows)->{
                        this.view.populateFollows(follows);
                    },(e)->{
                        // On failure the progress is already hidden and populateFollows is not
                        // called, so the view receives no list.
                        e.printStackTrace();
                    })
            );
        }else{
            Single<List<UserProfile>> single = this.repository.getFollowing(Long.parseLong(userId),pageFrom,15,query).doOnSubscribe((d)->{
                this.view.displayProgress(true);
            }).doOnError((e)->{
                this.view.displayProgress(false);
            }).doOnSuccess((e)->{
                this.view.displayProgress(false);
            });
            addDisposable(
                    single.subscribe((follows)->{
                        this.view.populateFollows(follows);
                    },(e)->{
                        e.printStackTrace();
                    })
            );
        }
    }

    public void saveFollow(UserFollow follow){
        Single<FollowResponseDto> single = this.repository.saveFollow(follow).doOnSubscribe((d)->{

        }).doOnSuccess((d)->{

        }).doOnError((d)->{

        });
        addDisposable(
                single.subscribe((r)->{
                },(e)->{
                    e.printStackTrace();
                })
        );
    }

    public UserProfile getUserProfile(){
        return repository.getUserProfile();
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onDestroy() {

    }
}
