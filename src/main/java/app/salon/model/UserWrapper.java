/*
 * Wraps a UserProfile in a single public profile field.
 */
package app.salon.model;

public class UserWrapper {
    public UserWrapper(UserProfile profile) {
        this.profile = profile;
    }

    public UserProfile profile;
}
