package unnamed;

// Stand-in for ChannelResult.Companion: ValueWrapper holds one and uses none of its members.
public final class ValueWrapperCompanion {
}
