package app.net.callback;

import e.b_2;
import e.d_2;
import e.n;

/**
 * Both methods are empty, so every response and failure is ignored.
 */
public class VoidCallback implements d_2<Void> {
    @Override
    public void b(b_2<Void> call, n<Void> response) {

    }

    @Override
    public void a(b_2<Void> call, Throwable throwable) {

    }
}
