/*
 * Realm-persisted program record whose ARG_ constants hold field names and dotted query paths,
 * such as "downloadedBy.val", which reaches into the wrapped value of each RealmString in a list.
 * The requester and downloader lists are filled lazily. Each add ignores a null ID, creates the
 * list on first use and skips a user the list already contains. Each remove ignores a null ID and
 * does nothing while the list is still null. The constructor pre-creates only the shared-user and
 * shared-group lists, so the other list fields start null.
 */
package com.m360.android.core.program.data.realm.entity;

import com.m360.android.core.training.realm.entity.RealmGroupsLibrary;
import com.m360.android.core.training.realm.entity.RealmSkill;
import com.m360.android.core.utils.realm.RealmString;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class RealmProgram extends RealmObject {

    public static final String ARG_ID = "id";
    public static final String ARG_WIDGET_UPDATED_DATE = "widgetUpdatedDate";
    public static final String ARG_START_DATE = "startDate";
    public static final String ARG_END_DATE = "endDate";
    public static final String ARG_DOWNLOADED = "downloaded";
    public static final String ARG_DOWNLOADED_BY_LIST = "downloadedBy";
    /**
     * Dotted path from the downloadedBy list into each element's val field, letting a query match
     * programs by a user ID passed to addDownloadedBy.
     */
    public static final String ARG_DOWNLOADED_BY = "downloadedBy.val";
    public static final String ARG_MODULE_COURSE_ID = "modules.course";
    public static final String ARG_GROUPS_LIBRARIES = "groupsLibrary";
    public static final String ARG_SHARED_MODE_FLAG = "sharedModeFlag";
    public static String ARG_COURSE_DEPENDENCY_IDS = "dependentCourseIds.val";
    public static String ARG_MEDIA_DEPENDENCY_IDS = "dependentMediaIds.val";
    public static String ARG_SHARED_GROUPS = "sharedGroups.val";
    public static String ARG_SHARED_USERS = "sharedUsers.val";
    public static final String ARG_UPDATED_DATE = "updatedDate";

    @PrimaryKey
    public String id;
    public String author;
    public String company;
    public String description;
    public Date endDate;
    public Date modifiedAt;
    public Date startDate;
    public Date updatedDate;
    public Date widgetUpdatedDate;
    public Integer duration;
    public Boolean isRunning;
    public Date offlinedAt;
    public String name;
    public RealmList<String> referents;
    public RealmList<String> tutors;
    public RealmList<RealmModule> modules;
    public String mainMediaId;
    public boolean isOpenProgram;
    public int nbOpenUsers;
    public boolean downloaded;
    public Integer openUserLimit;
    public String durationType;
    public Integer userSessionProgress;
    public RealmList<RealmSkill> skills;
    public RealmList<String> groups;
    public RealmGroupsLibrary groupsLibrary;

    public boolean registrationValidationRequired;
    public RealmList<RealmString> registrationRequestedBy;
    public RealmList<RealmString> dependentCourseIds;
    public RealmList<RealmString> dependentMediaIds;

    /**
     * Private, so within this class it changes only through addDownloadedBy and
     * removeDownloadedBy; queries reach it by name through ARG_DOWNLOADED_BY_LIST and
     * ARG_DOWNLOADED_BY.
     */
    private RealmList<RealmString> downloadedBy;

    /**
     * True if the program is in shared mode
     */
    public boolean sharedModeFlag;
    /**
     * List of the groups IDs that have access to the program in shared mode
     */
    public RealmList<RealmString> sharedGroups;
    /**
     * List of the users IDs that have access to the program in shared mode
     */
    public RealmList<RealmString> sharedUsers;

    /**
     * Realm requires this no-arg constructor; it also gives the two shared lists empty unmanaged
     * RealmLists, so callers can add to them without a null check.
     */
    public RealmProgram() {
        this.sharedUsers = new RealmList<>();
        this.sharedGroups = new RealmList<>();
    }

    /**
     * After the null guard, a null list is created with the user as its first entry; otherwise the
     * user is appended only when contains() finds no equal RealmString, so repeating an ID adds
     * nothing.
     */
    public void addRegistrationRequestedby(String userId) {
        if (userId == null) {
            return;
        }

        RealmString user = new RealmString(userId);
        if (this.registrationRequestedBy == null) {
            this.registrationRequestedBy = new RealmList<>();
            this.registrationRequestedBy.add(user);
        } else if (!this.registrationRequestedBy.contains(user)) {
            this.registrationRequestedBy.add(user);
        }
    }

    /**
     * A null list has nothing to remove, so it is left null instead of being created empty;
     * removal matches by RealmString equality.
     */
    public void removeRegistrationRequestedby(String userId) {
        if (userId == null) {
            return;
        }

        if (this.registrationRequestedBy != null) {
            this.registrationRequestedBy.remove(new RealmString(userId));
        }
    }

    /**
     * Follows the same pattern as addRegistrationRequestedby: it creates the list on first use and
     * never adds an ID the list already contains.
     */
    public void addDownloadedBy(String userId) {
        if (userId == null) {
            return;
        }

        RealmString user = new RealmString(userId);
        if (this.downloadedBy == null) {
            this.downloadedBy = new RealmList<>();
            this.downloadedBy.add(user);
        } else if (!this.downloadedBy.contains(user)) {
            this.downloadedBy.add(user);
        }
    }

    /**
     * Leaves a null downloadedBy untouched; otherwise removes the first entry equal to a new
     * RealmString wrapping userId.
     */
    public void removeDownloadedBy(String userId) {
        if (userId == null) {
            return;
        }

        if (this.downloadedBy != null) {
            this.downloadedBy.remove(new RealmString(userId));
        }
    }
}
