package com.m360.android.player.courseplayer.core.boundary;

import androidx.annotation.Nullable;

import com.m360.android.player.courseplayer.core.entity.AttemptEntity;

/**
 * The state of the course player that is open: the attempt played, the hash the platform gave it
 * and whether the attempt was closed while playing.
 */
public interface CoursePlayerRepository {

    @Nullable
    AttemptEntity getAttempt();

    void setAttempt(@Nullable AttemptEntity attempt);

    @Nullable
    String getAttemptHash();

    void setAttemptHash(@Nullable String attemptHash);

    boolean isAttemptClosedInPlayer();

    void setAttemptClosedInPlayer(boolean closedInPlayer);
}
