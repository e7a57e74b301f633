package app.coroutine;

public final class ControllerDisposable implements d0.H_2 {
	public final AnimatableValue owner;

	public final int id;

	public ControllerDisposable(final AnimatableValue owner, int id) {
		this.id = id;
		this.owner = owner;
	}


	@Override
	public final void dispose() {
		// Every id runs onDispose first, then releaseAnimatable() on the owner's state.
		switch (this.id) {
			case 0:
				this.owner.onDispose();
				this.owner.state.releaseAnimatable();
				break;
			default:
				this.owner.onDispose();
				this.owner.state.releaseAnimatable();
				break;
		}
	}
}
