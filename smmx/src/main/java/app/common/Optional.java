/*
 * Wraps one possibly-null reference behind a private constructor, so every instance comes from of,
 * ofNullable or empty, and absence is just a null value field. The Single, Flowable and Observable
 * factories put those instances into one-item streams, because RxJava 2 streams reject null items.
 * The accessors split into those that throw on absence (of, get) and those that return null or a
 * fallback. The functional helpers take RxJava function types, whose methods declare Exception, so
 * they rethrow whatever the callback throws.
 */
package app.common;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

/**
 * A value that may be absent, for the RxJava 2 streams of the SDK (which carry no nulls), with the
 * Rx shortcuts its callers use.
 */
public final class Optional<T> {

    /**
     * One shared instance serves every empty optional of any type; its null value is what all the
     * presence checks test.
     */
    private static final Optional<?> EMPTY = new Optional<>(null);

    private final T value;

    private Optional(T value) {
        this.value = value;
    }

    /**
     * Rejects null, so a caller that expects a value fails here rather than later; ofNullable is
     * the variant for values that may be absent.
     */
    public static <T> Optional<T> of(T value) {
        if (value == null) throw new NullPointerException("Optional.of(null)");
        return new Optional<>(value);
    }

    public static <T> Optional<T> ofNullable(T value) {
        return value == null ? Optional.<T>empty() : new Optional<>(value);
    }

    /**
     * The cast is sound because EMPTY holds no value of any type.
     */
    @SuppressWarnings("unchecked")
    public static <T> Optional<T> empty() {
        return (Optional<T>) EMPTY;
    }

    public static <T> Single<Optional<T>> ofSingle(T value) {
        return Single.just(of(value));
    }

    public static <T> Single<Optional<T>> ofNullableSingle(T value) {
        return Single.just(ofNullable(value));
    }

    public static <T> Single<Optional<T>> emptySingle() {
        return Single.just(Optional.<T>empty());
    }

    public static <T> Flowable<Optional<T>> emptyFlowable() {
        return Flowable.just(Optional.<T>empty());
    }

    public static <T> Observable<Optional<T>> emptyObservable() {
        return Observable.just(Optional.<T>empty());
    }

    public boolean isPresent() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    /**
     * Only get throws on absence; getValue, getOrNull and orNull below all return the raw field,
     * which is null when empty.
     */
    public T get() {
        if (value == null) throw new NoSuchElementException("No value present");
        return value;
    }

    public T getValue() {
        return value;
    }

    public T getOrNull() {
        return value;
    }

    public T orNull() {
        return value;
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    /**
     * The callable runs only when the value is absent, so a costly fallback is not built
     * needlessly.
     */
    public T orElseGet(Callable<? extends T> other) throws Exception {
        return value != null ? value : other.call();
    }

    /**
     * Chooses between two ready values by presence alone; the held value is never passed anywhere.
     */
    public <R> R ifPresentElse(R present, R absent) {
        return value != null ? present : absent;
    }

    public void ifPresent(Consumer<? super T> consumer) throws Exception {
        if (value != null) consumer.accept(value);
    }

    /**
     * A mapper that returns null gives an empty result, never a present null; for example, mapping
     * to a missing field yields empty.
     */
    public <R> Optional<R> map(Function<? super T, ? extends R> mapper) throws Exception {
        return value == null ? Optional.<R>empty() : Optional.<R>ofNullable(mapper.apply(value));
    }

    public <R> R mapOrDefault(R defaultValue, Function<? super T, ? extends R> mapper) throws Exception {
        return value == null ? defaultValue : mapper.apply(value);
    }

    /**
     * Returns this same instance when the predicate holds, so no new wrapper is made.
     */
    public Optional<T> filter(Predicate<? super T> predicate) throws Exception {
        return value != null && predicate.test(value) ? this : Optional.<T>empty();
    }

    public <R> R fold(R absent, Function<? super T, ? extends R> present) throws Exception {
        return value == null ? absent : present.apply(value);
    }

    public <R> R mapOrElseGet(Function<? super T, ? extends R> present, Callable<? extends R> absent) throws Exception {
        return value == null ? absent.call() : present.apply(value);
    }

    public <R> Single<Optional<R>> flatMapSingle(Function<? super T, ? extends Single<Optional<R>>> mapper) throws Exception {
        return value == null ? Optional.<R>emptySingle() : mapper.apply(value);
    }

    /** This optional as the value of a Single. */
    public Single<Optional<T>> toSingle() {
        return Single.just(this);
    }

    /**
     * Two empties are equal, and a present optional equals any other holding an equal value; the
     * type parameter plays no part.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Optional && java.util.Objects.equals(value, ((Optional<?>) other).value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return value == null ? "Optional.empty" : "Optional[" + value + "]";
    }
}
