package com.m360.android.di;

import com.m360.android.core.account.core.boundary.AccountRepository;
import com.m360.android.core.amplitude.SocialAnalytics;
import com.m360.android.core.network.api.Api;
import com.m360.android.core.reactions.core.boundary.ReactionsRepository;
import com.m360.android.core.upload.data.api.UploadManagerImpl;
import com.m360.android.core.user.ui.image.UserImageFactory;
import com.m360.android.forum.core.interactor.LikeForumInteractor;
import com.m360.android.player.correction.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.correction.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.courseelements.core.interactor.AnswerAttachmentUploadInteractor;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_BindOpenQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerDetailsDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerTutorialDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MockCourseElementFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ReactionCommentDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SwipeLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.android.player.courseplayer.core.interactor.reactions.LoadPlayerElementReactionsInteractor;
import com.m360.android.player.courseplayer.core.interactor.reactions.PostPlayerElementReactionInteractor;
import com.m360.android.player.courseplayer.core.interactor.reactions.RemovePlayerElementReactionInteractor;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.courseplayer.ui.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.courseplayer.ui.reactions.comment.view.ReactionCommentDialog;
import com.m360.android.player.di.PlayerModule_ElementViewerActivity;
import com.m360.android.player.elementviewer.di.ElementViewerModule_ProvideLoadReactionInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_ProvideUploadInteractorFactory;
import com.m360.android.player.elementviewer.di.ElementViewerModule_QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.ElementViewerActivity;
import com.m360.android.player.elementviewer.view.ElementViewerActivity_MembersInjector;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment;
import com.m360.android.player.elementviewer.view.QuestionViewerFragment_MembersInjector;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root Dagger component for the app. It holds the app-wide providers, and the nested subcomponents
 * reach them through DaggerAppComponent.this, so one graph of repositories backs every screen.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Each of these providers is read with get() at every use. Whether two reads return the same
     * instance depends on how the provider was built, not on the code that reads it.
     */
    private Provider<Api> provideApiProvider;
    private Provider<AccountRepository> bindAccountRepositoryProvider;
    private Provider<CoursePlayerRepository> bindCoursePlayerRepositoryProvider;
    private Provider<ReactionsRepository> bindReactionsRepositoryProvider;

    /**
     * Subcomponent built for one ElementViewerActivity. Its arg0 is that activity, and fragment
     * subcomponents nested inside it can read arg0 and the bindings here.
     */
    private final class ElementViewerActivitySubcomponentImpl implements PlayerModule_ElementViewerActivity.ElementViewerActivitySubcomponent {
        private final ElementViewerActivity arg0;
        private Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory> sheetFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory> mediaFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory> trueFalseQuestionFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory> fillTheGapsQuestionFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory> multipleChoicesQuestionFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory> orderQuestionFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory> areaQuestionFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory> selectLinkerQuestionFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory> swipeLinkerQuestionFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory> selectLinkerDialogSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory> swipeLinkerDetailsDialogSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory> swipeLinkerTutorialDialogSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory> screencastQuestionFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory> videoPitchQuestionFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory> openQuestionFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory> mockCourseElementFragmentSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory> questionDescriptionDialogSubcomponentFactoryProvider;
        private Provider<CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory> reactionCommentDialogSubcomponentFactoryProvider;
        private Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory> questionViewerFragmentSubcomponentFactoryProvider;

        /**
         * Builds a new interactor on every call. It sits at the activity level, so fragment
         * subcomponents such as QuestionViewerFragmentSubcomponentImpl can call it directly. The
         * three repositories come from the app component.
         */
        private LoadPlayerElementReactionsInteractor loadPlayerElementReactionsInteractor() {
            return ElementViewerModule_ProvideLoadReactionInteractorFactory.provideLoadReactionInteractor((ReactionsRepository) DaggerAppComponent.this.bindReactionsRepositoryProvider.get(), (AccountRepository) DaggerAppComponent.this.bindAccountRepositoryProvider.get(), (CoursePlayerRepository) DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), playerSocialVisibilityHelper(), randomErrorPicker());
        }

        /**
         * A new UploadManagerImpl is made on every call, so two interactors built from here never
         * share an upload manager.
         */
        private AnswerAttachmentUploadInteractor answerAttachmentUploadInteractor() {
            return ElementViewerModule_ProvideUploadInteractorFactory.provideUploadInteractor(new UploadManagerImpl());
        }

        /**
         * Fills the fragment and dialog factory providers. Each get() returns a new factory
         * object, and no instance is cached. The factories are inner classes, so every
         * subcomponent they create stays tied to this activity subcomponent. The assignments are
         * independent of each other, so their order does not matter.
         */
        private void initialize(final ElementViewerActivity activityParam) {
            this.sheetFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_SheetFragment.SheetFragmentSubcomponent.Factory get() {
                    return new SheetFragmentSubcomponentFactory();
                }
            };
            this.mediaFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_MediaFragment.MediaFragmentSubcomponent.Factory get() {
                    return new MediaFragmentSubcomponentFactory();
                }
            };
            this.trueFalseQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent.Factory get() {
                    return new TrueFalseQuestionFragmentSubcomponentFactory();
                }
            };
            this.fillTheGapsQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent.Factory get() {
                    return new FillTheGapsQuestionFragmentSubcomponentFactory();
                }
            };
            this.multipleChoicesQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent.Factory get() {
                    return new MultipleChoicesQuestionFragmentSubcomponentFactory();
                }
            };
            this.orderQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent.Factory get() {
                    return new OrderQuestionFragmentSubcomponentFactory();
                }
            };
            this.areaQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent.Factory get() {
                    return new AreaQuestionFragmentSubcomponentFactory();
                }
            };
            this.selectLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent.Factory get() {
                    return new SelectLinkerQuestionFragmentSubcomponentFactory();
                }
            };
            this.swipeLinkerQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_SwipeLinkerQuestionFragment.SwipeLinkerQuestionFragmentSubcomponent.Factory get() {
                    return new SwipeLinkerQuestionFragmentSubcomponentFactory();
                }
            };
            this.selectLinkerDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent.Factory get() {
                    return new SelectLinkerDialogSubcomponentFactory();
                }
            };
            this.swipeLinkerDetailsDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_LinkerDetailsDialog.SwipeLinkerDetailsDialogSubcomponent.Factory get() {
                    return new SwipeLinkerDetailsDialogSubcomponentFactory();
                }
            };
            this.swipeLinkerTutorialDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_LinkerTutorialDialog.SwipeLinkerTutorialDialogSubcomponent.Factory get() {
                    return new SwipeLinkerTutorialDialogSubcomponentFactory();
                }
            };
            this.screencastQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent.Factory get() {
                    return new ScreencastQuestionFragmentSubcomponentFactory();
                }
            };
            this.videoPitchQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent.Factory get() {
                    return new VideoPitchQuestionFragmentSubcomponentFactory();
                }
            };
            this.openQuestionFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_BindOpenQuestionFragment.OpenQuestionFragmentSubcomponent.Factory get() {
                    return new OpenQuestionFragmentSubcomponentFactory();
                }
            };
            this.mockCourseElementFragmentSubcomponentFactoryProvider = new Provider<CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_MockCourseElementFragment.MockCourseElementFragmentSubcomponent.Factory get() {
                    return new MockCourseElementFragmentSubcomponentFactory();
                }
            };
            this.questionDescriptionDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent.Factory get() {
                    return new QuestionDescriptionDialogSubcomponentFactory();
                }
            };
            this.reactionCommentDialogSubcomponentFactoryProvider = new Provider<CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory>() {
                @Override
                public CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent.Factory get() {
                    return new ReactionCommentDialogSubcomponentFactory();
                }
            };
            this.questionViewerFragmentSubcomponentFactoryProvider = new Provider<ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory>() {
                @Override
                public ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory get() {
                    return new QuestionViewerFragmentSubcomponentFactory();
                }
            };
        }

        @Override
        public void inject(ElementViewerActivity activity) {
            injectElementViewerActivity(activity);
        }

        /**
         * Sets the activity's AndroidInjector and then its presenter. A new presenter is built on
         * each injection, so injecting the same activity twice replaces the first one.
         */
        private ElementViewerActivity injectElementViewerActivity(ElementViewerActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
            ElementViewerActivity_MembersInjector.injectPresenter(instance, elementViewerPresenter());
            return instance;
        }

        /**
         * Subcomponent for a ReactionCommentDialog. It keeps its own LifecycleBoundScopeModule
         * alongside the dialog it was created for.
         */
        private final class ReactionCommentDialogSubcomponentImpl implements CourseElementsModule_ReactionCommentDialog.ReactionCommentDialogSubcomponent {
            private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

            private final ReactionCommentDialog arg0;
        }

        /**
         * One instance exists per QuestionViewerFragment, created by
         * QuestionViewerFragmentSubcomponentFactory below. Inside this class arg0 is the fragment,
         * and it hides the activity's arg0.
         */
        private final class QuestionViewerFragmentSubcomponentImpl implements ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent {
            private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

            private final QuestionViewerFragment arg0;

            private QuestionViewerFragmentSubcomponentImpl(LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, QuestionViewerFragment fragmentParam) {
                this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
                this.arg0 = fragmentParam;
            }

            /**
             * The UI scope comes from the module and is bound to this fragment. Every call goes
             * back to the module, and each of the two presenters makes its own call.
             */
            private CoroutineScope coroutineScope() {
                return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
            }

            /**
             * A new UserImageFactory is made on every call, so the forum highlights mapper and the
             * reaction mapper each get their own.
             */
            private UserImageFactory userImageFactory() {
                return new UserImageFactory((Api) DaggerAppComponent.this.provideApiProvider.get());
            }

            private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
                return new ForumHighlightsUiModelMapper(userImageFactory(), (AccountRepository) DaggerAppComponent.this.bindAccountRepositoryProvider.get());
            }

            /**
             * A new SocialAnalytics is made on every call. The like interactor and the
             * post-reaction interactor each receive a separate instance.
             */
            private SocialAnalytics socialAnalytics() {
                return new SocialAnalytics(ApplicationModule_ProvideAmplitudeManagerFactory.provideAmplitudeManager());
            }

            private LikeForumInteractor likeForumInteractor() {
                return new LikeForumInteractor(DaggerAppComponent.this.service360Interface(), socialAnalytics());
            }

            /**
             * The navigator needs the host activity, not the fragment. The qualified
             * ElementViewerActivitySubcomponentImpl.this.arg0 is required here because a plain
             * arg0 would mean the fragment.
             */
            private ForumHighlightsNavigator forumHighlightsNavigator() {
                return new ForumHighlightsNavigator(ElementViewerActivitySubcomponentImpl.this.arg0, params());
            }

            /**
             * The fragment is passed as the second argument, and the arguments are positional.
             * Reordering them against the ForumHighlightsPresenter constructor breaks the build or
             * swaps roles of the same type.
             */
            private ForumHighlightsPresenter forumHighlightsPresenter() {
                return new ForumHighlightsPresenter(coroutineScope(), arg0, getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), likeForumInteractor(), DaggerAppComponent.this.updateAchievementInteractor(), forumHighlightsNavigator());
            }

            /**
             * Posting a reaction takes analytics, so each post can be tracked. The removal
             * interactor below is built without it.
             */
            private PostPlayerElementReactionInteractor postPlayerElementReactionInteractor() {
                return new PostPlayerElementReactionInteractor((ReactionsRepository) DaggerAppComponent.this.bindReactionsRepositoryProvider.get(), (CoursePlayerRepository) DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get(), socialAnalytics());
            }

            private RemovePlayerElementReactionInteractor removePlayerElementReactionInteractor() {
                return new RemovePlayerElementReactionInteractor((ReactionsRepository) DaggerAppComponent.this.bindReactionsRepositoryProvider.get(), (CoursePlayerRepository) DaggerAppComponent.this.bindCoursePlayerRepositoryProvider.get());
            }

            private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
                return new PlayerReactionUiModelMapper(userImageFactory());
            }

            /**
             * The fragment is passed for both of the first two parameters, so
             * QuestionViewerFragment must satisfy both types the constructor expects. The load
             * interactor comes from the enclosing activity subcomponent.
             */
            private ReactionsBarPresenter reactionsBarPresenter() {
                return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), loadPlayerElementReactionsInteractor(), postPlayerElementReactionInteractor(), removePlayerElementReactionInteractor(), DaggerAppComponent.this.updateAchievementInteractor(), playerReactionUiModelMapper());
            }

            @Override
            public void inject(QuestionViewerFragment fragment) {
                injectQuestionViewerFragment(fragment);
            }

            /**
             * Sets the AndroidInjector first, then the two presenters. Each call builds both
             * presenters from scratch with their own scope, mappers and interactors. Injecting
             * again therefore replaces them and does not share state with the earlier set.
             */
            private QuestionViewerFragment injectQuestionViewerFragment(QuestionViewerFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
                QuestionViewerFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
                QuestionViewerFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
                return instance;
            }
        }

        /**
         * Creates one subcomponent per fragment with a new LifecycleBoundScopeModule. The UI scope
         * of one fragment is then never taken from another fragment's module.
         */
        private final class QuestionViewerFragmentSubcomponentFactory implements ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent.Factory {
            @Override
            public ElementViewerModule_QuestionViewerFragment.QuestionViewerFragmentSubcomponent create(QuestionViewerFragment fragment) {
                // A null fragment fails here with a NullPointerException, before any subcomponent
                // or scope is built.
                Preconditions.checkNotNull(fragment);
                return new QuestionViewerFragmentSubcomponentImpl(new LifecycleBoundScopeModule(), fragment);
            }
        }
    }
}
