package unnamed;

/** Guava ImmutableList.Builder (a final class), held. */
public final class ImmutableListBuilder {
    public final com.google.common.collect.ImmutableList.Builder builder = com.google.common.collect.ImmutableList.builder();

    public ImmutableListBuilder add(Object element) {
        builder.add(element);
        return this;
    }

    public ImmutableList build() {
        return new ImmutableList(builder.build());
    }
}
