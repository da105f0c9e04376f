package unnamed;

// Stand-in for kotlinx.coroutines' internal list-node base that AlwaysActiveSource and ErrorWithCode extend.
public abstract class ErrorBase {
}
