package functions;

import io.reactivex.functions.Consumer;

/** Takes a value (or an error) an Rx task hands on. */
public interface ValueConsumer extends Consumer<Object> {
    @Override
    void accept(Object value);
}
