/*
 * Immutable value holding a shared user program with two flags: whether it is already liked and
 * whether the current user is logged in. equals, hashCode and toString all cover the same three
 * fields, so a new field has to be added to all three.
 */
package app.friends.program.share;

import cz.alrenex.a4e.model.UserProgramFull;

import java.util.Objects;

public final class SharingProgramData {
    public final UserProgramFull userProgram;
    public final boolean isAlreadyLiked;
    public final boolean currentUserLoggedIn;

    public SharingProgramData(UserProgramFull userProgram, boolean isAlreadyLiked, boolean currentUserLoggedIn) {
        this.userProgram = userProgram;
        this.isAlreadyLiked = isAlreadyLiked;
        this.currentUserLoggedIn = currentUserLoggedIn;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof SharingProgramData)) {
                return false;
            }
            final SharingProgramData sharingProgramData = (SharingProgramData)o;
            // userProgram is compared with Objects.equals, so two null programs are equal; the two
            // flags must match exactly.
            if (!Objects.equals(this.userProgram, sharingProgramData.userProgram) || this.isAlreadyLiked != sharingProgramData.isAlreadyLiked || this.currentUserLoggedIn != sharingProgramData.currentUserLoggedIn) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final UserProgramFull userProgram = this.userProgram;
        final int multiplier = 31;
        final int programHash = (userProgram != null) ? userProgram.hashCode() : 0;
        final boolean isAlreadyLiked = this.isAlreadyLiked;
        final int likedHash = isAlreadyLiked ? 1 : 0;
        final boolean currentUserLoggedIn = this.currentUserLoggedIn;
        final int loggedInHash = currentUserLoggedIn ? 1 : 0;
        // Each flag counts as 1 or 0. For example, a null program that is liked and not logged in
        // gives (0*31+1)*31+0 = 31.
        return (programHash * multiplier + likedHash) * multiplier + loggedInHash;
    }

    @Override
    public String toString() {
        final StringBuilder s = new StringBuilder("SharingProgramData(userProgram=");
        s.append(this.userProgram);
        s.append(", isAlreadyLiked=");
        s.append(this.isAlreadyLiked);
        s.append(", currentUserLoggedIn=");
        s.append(this.currentUserLoggedIn);
        s.append(")");
        return s.toString();
    }
}
