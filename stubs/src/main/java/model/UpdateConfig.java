// Stand-in for the UpdateAppUtils library: update behaviour (a forced update cannot be dismissed).
package model;

public class UpdateConfig {
    private boolean force;

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }
}
