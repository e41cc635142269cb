package top.theillusivec4.curios.api.type.inventory;

/** Replacement for Curios' ICurioStacksHandler. */
public interface ICurioStacksHandler {
    IDynamicStackHandler getStacks();
}
