package unnamed;

public class NestedScopeCheck extends ChildJob {
    public final boolean hasNoChildren;

    public NestedScopeCheck(CoroutineJob parentJob) {
        super(true);
        attachParent(parentJob);
        boolean allClosed = true;
        ParentLink jobObject = getParentHandle();
        JobNodeBase nestedScope = jobObject instanceof ChildLinkNode ? (ChildLinkNode) jobObject : null;
        if (nestedScope != null) {
            ChildJob childHandle = nestedScope.getJob();
            while (true) {
                if (childHandle.isRoot()) {
                    break;
                }
                ParentLink parentObject = childHandle.getParentHandle();
                JobNodeBase parentScope = parentObject instanceof ChildLinkNode ? (ChildLinkNode) parentObject : null;
                if (parentScope == null) {
                    allClosed = false;
                    break;
                }
                childHandle = parentScope.getJob();
            }
        } else {
            allClosed = false;
        }
        this.hasNoChildren = allClosed;
    }

    @Override
    public final boolean isRoot() {
        return this.hasNoChildren;
    }

    @Override
    public final boolean isTerminal() {
        return true;
    }
}
