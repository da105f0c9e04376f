/*
 * Builds a semantics view over a tree of UiNode layout nodes. Each walker wraps one node and its
 * SemanticsConfiguration, and its children are the nearest attached descendants whose node chain
 * has kind bit 8, with nodes lacking it skipped over. Walkers that merge descendants report the
 * nearest merging descendants as children and fold the other descendants' configs into a copy of
 * their own. Bounds come from the coordinator of the first active ConfigModifier in the node
 * chain, or else from the node's inner coordinator. createChild makes synthetic walkers linked
 * back through parent; these have no children and borrow their owner's coordinator.
 */
package unnamed;

import androidx.collection.MutableScatterMap;
import androidx.compose.runtime.collection.MutableVector;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class NodeChainWalker {
  /**
   * Copied from the wrapped node's id at construction.
   */
  public final int id;
  public final UiNode layoutNode;
  /**
   * In this file only createChild sets it, and a non-null value marks a synthetic walker.
   */
  public NodeChainWalker parent;
  public final ChainNode entry;
  public final SemanticsConfiguration config;
  /**
   * When false, isMergingSemanticsOfDescendants is false whatever the config says, and
   * findAncestorOwner skips its merging-ancestor search.
   */
  public final boolean mergingEnabled;

  public NodeChainWalker(ChainNode entryNode, boolean mergingEnabled, UiNode node, SemanticsConfiguration config) {
    this.entry = entryNode;
    this.mergingEnabled = mergingEnabled;
    this.layoutNode = node;
    this.config = config;
    this.id = node.id;
  }

  public final NodeChainWalker createChild(Role role, Function1 block) {
    // The block is applied to a config with merging and clearing off. The new walker has merging
    // disabled and its node takes this id offset by 2000000000.
    SemanticsConfiguration config = new SemanticsConfiguration();
    config.setMergingSemanticsOfDescendants(false);
    config.setClearingSemantics(false);
    block.invoke(config);
    NodeChainWalker wrapper = new NodeChainWalker(
        new BlockNode(block),
        false, new UiNode(id + 2000000000, true),
        config);
    // Setting parent makes hasDelegate true, so the child lists no children and resolves its
    // coordinator through this walker.
    wrapper.parent = this;
    return wrapper;
  }

  /**
   * If a child without bit 8 holds a grandchild with it, the grandchild's walker is added here
   * directly. A child with bit 8 gets a walker, and its subtree is not searched.
   */
  public final void collectLayoutNodes(UiNode container, ArrayList out) {
    MutableVector children = container.childrenVector();
    Object[] data = children.content;
    int count = children.getSize();
    for (int i = 0; i < count; i++) {
      UiNode child = (UiNode) data[i];
      // Detached and deactivated children are skipped together with everything below them.
      if (child.isAttached() && !child.isDeactivated) {
        if (child.nodes.has(8)) {
          out.add(SemanticsNodes.walkerFor(child, mergingEnabled));
        } else {
          collectLayoutNodes(child, out);
        }
      }
    }
  }

  /**
   * A clearing walker contributes nothing. Only the entries this call appended are visited, and
   * merging nodes are skipped so their config is not merged in.
   */
  public final void collectChildConfigs(ArrayList targetList, SemanticsConfiguration mergedConfig) {
    if (config.isClearingSemantics()) {
      return;
    }
    // Only entries appended from here on are visited, so anything the caller already put in the
    // list is left alone.
    int index = targetList.size();
    collectChildrenInto(targetList, false);
    // n is read before the loop, so entries appended by a recursive call lie past it and are
    // handled inside that call.
    int n = targetList.size();
    while (index < n) {
      NodeChainWalker walker = (NodeChainWalker) targetList.get(index);
      if (walker.isMergingSemanticsOfDescendants()) {
        index++;
        continue;
      }
      // The child's config is merged in before its own descendants are visited.
      mergedConfig.mergeChild$ui_release(walker.config);
      walker.collectChildConfigs(targetList, mergedConfig);
      index++;
    }
  }

  /**
   * Returns the nearest merging nodes below this walker and does not descend through clearing
   * walkers.
   */
  public final void collectMergingNodes(ArrayList targetList, ArrayList results) {
    // Same slice bounds as collectChildConfigs: each call walks only the entries it appended.
    int index = targetList.size();
    collectChildrenInto(targetList, false);
    int n = targetList.size();
    while (index < n) {
      NodeChainWalker walker = (NodeChainWalker) targetList.get(index);
      // A merging walker is reported but not entered, and a clearing one is neither reported nor
      // entered.
      if (walker.isMergingSemanticsOfDescendants()) {
        results.add(walker);
      } else if (!walker.config.isClearingSemantics()) {
        walker.collectMergingNodes(targetList, results);
      }
      index++;
    }
  }

  public final List collectChildrenInto(ArrayList out, boolean includeSyntheticChildren) {
    // Returns without touching out, so the collect methods that read out see nothing appended for
    // a synthetic walker.
    if (hasDelegate()) {
      return CollectionsKt.emptyList();
    }
    collectLayoutNodes(layoutNode, out);
    if (includeSyntheticChildren) {
      SemanticsConfiguration s = config;
      MutableScatterMap props = s.getProps$ui_release();
      Object roleValue = props.get(SemanticsProperties.INSTANCE.getRole());
      Role role = (Role) roleValue;
      SemanticsPropertyKey textKey = SemanticsProperties.INSTANCE.getContentDescription();
      // The description child is added only for a merging config that already found children. For
      // example, a merging node with a content description list and one child walker gets a new
      // first child carrying the first description.
      if (props.containsKey(textKey) && !out.isEmpty() && s.isMergingSemanticsOfDescendants()) {
        Object descriptionValue = props.get(textKey);
        List descriptions = (List) descriptionValue;
        String description = descriptions != null ? (String) CollectionsKt.firstOrNull(descriptions) : null;
        if (description != null) {
          out.add(0, createChild(null, (Function1) receiver -> { SemanticsPropertiesKt.setContentDescription((SemanticsPropertyReceiver) receiver, description); return Unit.INSTANCE; }));
        }
      }
    }
    return out;
  }

  public final List getChildren(boolean includeClearedChildren, boolean includeSyntheticChildren) {
    // Clearing walkers hide their children unless includeClearedChildren is true.
    if (!includeClearedChildren && config.isClearingSemantics()) {
      return CollectionsKt.emptyList();
    }
    ArrayList out = new ArrayList();
    // For a merging walker includeSyntheticChildren has no effect. The nearest merging descendants
    // are returned, and out only serves as scratch.
    if (isMergingSemanticsOfDescendants()) {
      ArrayList roots = new ArrayList();
      collectMergingNodes(out, roots);
      return roots;
    }
    return collectChildrenInto(out, includeSyntheticChildren);
  }

  /**
   * Merges into a copy, so the merging node's own config is never changed.
   */
  public final SemanticsConfiguration getSelfOrMergedConfig() {
    if (isMergingSemanticsOfDescendants()) {
      SemanticsConfiguration merged = config.copy();
      ArrayList tmp = new ArrayList();
      collectChildConfigs(tmp, merged);
      return merged;
    }
    return config;
  }

  /**
   * Returns Rect.Zero when there is no coordinator or its tail node is detached.
   */
  public final Rect getBoundsInRoot() {
    Coordinator first = getInnerCoordinator();
    if (first == null) return Rect.Companion.getZero();
    // A detached tail node is handled the same as having no coordinator.
    if (!first.tailNode().isAttached) first = null;
    if (first == null) return Rect.Companion.getZero();

    return CoordinatorUtils.findRoot(first).boundsOf(first, true);
  }

  public final Rect getBoundsInWindow() {
    Coordinator first = getInnerCoordinator();
    if (first == null) return Rect.Companion.getZero();
    if (!first.tailNode().isAttached) first = null;
    if (first == null) return Rect.Companion.getZero();

    return CoordinatorUtils.windowBounds(first, true);
  }

  public final Rect getTouchBounds() {
    ConfigModifier root = findFirstActiveModifier();
    // Without an active modifier, the node's inner coordinator supplies the visible bounds.
    if (root == null) {
      return layoutNode.nodes.innerCoordinator.visibleBounds();
    }
    ChainNode chain = ((ChainNode) root).node;
    // The clickable flag is true when the config holds an onClick action.
    boolean clickable = config.getProps$ui_release().get(SemanticsActions.INSTANCE.getOnClick()) != null;
    return BoundsCalculator.compute(chain, clickable, true);
  }

  public final Coordinator getInnerCoordinator() {
    // A synthetic walker resolves through findAncestorOwner, which returns parent first, so it
    // gets the coordinator of the walker that created it.
    if (hasDelegate()) {
      NodeChainWalker parent = findAncestorOwner();
      if (parent != null) return parent.getInnerCoordinator();
      return null;
    }
    ConfigModifier root = findFirstActiveModifier();
    // The coordinator of the first active modifier, requested with kind 8, takes priority over the
    // node's inner coordinator.
    if (root != null) return CoordinatorUtils.requireCoordinator(root, 8);
    return layoutNode.nodes.innerCoordinator;
  }

  /**
   * With merging enabled the nearest merging ancestor wins. Otherwise, or when there is none,
   * the nearest ancestor with bit 8 is used.
   */
  public final NodeChainWalker findAncestorOwner() {
    NodeChainWalker parent = this.parent;
    // A synthetic walker's owner is its parent, so the node searches below run only for walkers
    // without one.
    if (parent != null) return parent;
    UiNode search = layoutNode;
    UiNode wrapper = null;
    if (mergingEnabled) {
      // The search starts at the parent node, so this node's own config never counts.
      UiNode cursor = search.parentNode();
      while (cursor != null) {
        SemanticsConfiguration st = cursor.semanticsConfig();
        if (st != null && st.isMergingSemanticsOfDescendants()) {
          wrapper = cursor;
          break;
        }
        cursor = cursor.parentNode();
      }
    }
    if (wrapper == null) {
      UiNode cursor = search.parentNode();
      while (cursor != null) {
        if (cursor.nodes.has(8)) {
          wrapper = cursor;
          break;
        }
        cursor = cursor.parentNode();
      }
    }
    if (wrapper == null) return null;
    // Wraps the found node through SemanticsNodes with this walker's merging flag.
    return SemanticsNodes.walkerFor(wrapper, mergingEnabled);
  }

  /**
   * Climbs the ancestors until one has an active config modifier. Returns Rect.Zero at the top.
   */
  public final Rect hitTestChain(Coordinator coordinator) {
    NodeChainWalker parent = findAncestorOwner();
    if (parent == null) return Rect.Companion.getZero();
    // The search runs over the owner's head chain, not this walker's.
    ChainNode mChain = parent.layoutNode.nodes.head;
    int mask = mChain.aggregateKindSet & 8;
    Coordinator focusCoord = null;
    ChainNode found;
    // Look for the first active config modifier in the ancestor's chain
    search: {
      if (mask != 0) {
        for (; mChain != null; mChain = mChain.child) {
          if ((mChain.kindSet & 8) != 0) {
            found = mChain;
            MutableVector carry = null;
            // A DelegatingNode with exactly one bit-8 delegate continues straight into it. With
            // several, all of them go onto carry to be popped one at a time, and a node with none
            // pops the next entry.
            while (found != null) {
              if (found instanceof ConfigModifier) {
                if (((ConfigModifier) found).isActive()) break search;
              } else if ((found.kindSet & 8) != 0 && found instanceof DelegatingNode) {
                ChainNode leaf = ((DelegatingNode) found).delegate;
                int branches = 0;
                for (; leaf != null; leaf = leaf.child) {
                  if ((leaf.kindSet & 8) != 0) {
                    if (++branches == 1) {
                      found = leaf;
                    } else {
                      if (carry == null) carry = new MutableVector(new ChainNode[16], 0);
                      if (found != null) {
                        carry.add(found);
                        found = null;
                      }
                      carry.add(leaf);
                    }
                  }
                }
                if (branches == 1) continue;
              }
              found = NodeStacks.popOrNull(carry);
            }
          }
          // Stops once no node from here on has bit 8 in its aggregate set.
          if ((mChain.aggregateKindSet & 8) == 0) break;
        }
      }
      // Reached only when no active modifier turned up, so found is cleared.
      found = null;
    }
    ConfigModifier mod = (ConfigModifier) found;
    if (mod != null) {
      focusCoord = CoordinatorUtils.requireCoordinator(mod, 8);
    }
    // With no active modifier in this owner, the search moves one owner higher and repeats.
    if (focusCoord == null) {
      return parent.hitTestChain(coordinator);
    }
    return focusCoord.boundsOf(coordinator, true);
  }

  public final ConfigModifier findFirstActiveModifier() {
    // Both branches use the same traversal. Without merging, the first active ConfigModifier wins.
    // With merging, an active one that isMergingRoot wins at once, and otherwise the first active
    // one is kept.
    boolean merging = config.isMergingSemanticsOfDescendants();
    if (!merging) {
      ChainNode chain = layoutNode.nodes.head;
      if ((chain.aggregateKindSet & 8) != 0) {
        for (ChainNode v = chain; v != null; v = v.child) {
          if ((v.kindSet & 8) != 0) {
            ChainNode cur = v;
            MutableVector carry = null;
            while (cur != null) {
              // A ConfigModifier is never searched into, even when inactive.
              if (cur instanceof ConfigModifier) {
                ConfigModifier lv = (ConfigModifier) cur;
                if (lv.isActive()) return lv;
              } else if ((cur.kindSet & 8) != 0 && cur instanceof DelegatingNode) {
                ChainNode leaf = ((DelegatingNode) cur).delegate;
                int branches = 0;
                ChainNode next = null;
                while (leaf != null) {
                  if ((leaf.kindSet & 8) != 0) {
                    branches++;
                    if (branches == 1) next = leaf;
                    else {
                      if (carry == null) carry = new MutableVector(new ChainNode[16], 0);
                      if (next != null) {
                        carry.add(next);
                        next = null;
                      }
                      carry.add(leaf);
                    }
                  }
                  leaf = leaf.child;
                }
                if (branches == 1) { cur = next; continue; }
              }
              cur = NodeStacks.popOrNull(carry);
            }
          }
          if ((v.aggregateKindSet & 8) == 0) break;
        }
      }
      return null;
    }
    ChainNode chain = layoutNode.nodes.head;
    if ((chain.aggregateKindSet & 8) == 0) return null;
    ConfigModifier root = null;
    for (ChainNode v = chain; v != null; v = v.child) {
      if ((v.kindSet & 8) != 0) {
        ChainNode cur = v;
        MutableVector carry = null;
        while (cur != null) {
          boolean isLeaf = true;
          if (cur instanceof ConfigModifier) {
            isLeaf = false;
            ConfigModifier lv = (ConfigModifier) cur;
            if (lv.isActive()) {
              // For a chain with active A followed by active merging root B, B is returned. With
              // only A, A is returned.
              if (lv.isMergingRoot()) return lv;
              if (root == null) root = lv;
            }
          }
          if (isLeaf && (cur.kindSet & 8) != 0 && cur instanceof DelegatingNode) {
            ChainNode leaf = ((DelegatingNode) cur).delegate;
            int branches = 0;
            ChainNode next = null;
            while (leaf != null) {
              if ((leaf.kindSet & 8) != 0) {
                branches++;
                if (branches == 1) next = leaf;
                else {
                  if (carry == null) carry = new MutableVector(new ChainNode[16], 0);
                  if (next != null) {
                    carry.add(next);
                    next = null;
                  }
                  carry.add(leaf);
                }
              }
              leaf = leaf.child;
            }
            if (branches == 1) { cur = next; continue; }
          }
          cur = NodeStacks.popOrNull(carry);
        }
      }
      if ((v.aggregateKindSet & 8) == 0) break;
    }
    return root;
  }

  public final boolean hasDelegate() {
    // True only for walkers whose parent was set, which in this file means those from createChild.
    return parent != null;
  }

  public final boolean isMergingSemanticsOfDescendants() {
    // A merging config under mergingEnabled false counts as not merging.
    return mergingEnabled && config.isMergingSemanticsOfDescendants();
  }

  public final SemanticsConfiguration getConfig() {
    return config;
  }

  /**
   * With mask 3 and mergingEnabled true this calls getChildren(false, false), and with mask 0 it
   * calls getChildren(false, true).
   */
  public static List getChildrenDefault(
      int mask, NodeChainWalker self) {
    // With mask bit 1 set the first argument is !mergingEnabled, otherwise false.
    // includeSyntheticChildren is true unless bit 2 is set.
    return self.getChildren((mask & 1) != 0 ? !self.mergingEnabled : false, (mask & 2) == 0);
  }
}
