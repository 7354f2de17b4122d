/*
 * Rewrites the bytecode of a few game classes as they are loaded, picking a patch method from the
 * class name and returning all other classes unchanged. Each patch method reads the bytes into an
 * ASM ClassNode, finds one target method, splices an InsnList into it, and writes the class back
 * with a ClassWriter. Three patches exist: an early false return from the material-acceleration
 * method while a living entity has the potion Potions.gravityid, a GOTO past the second sleeping
 * check in processPlayer, and a call to MainEventHandler.damageAfterArmor that rewrites a damage
 * float just before setHealth. Each patch method logs its start and its finish through
 * MC3ASMCorePlugin.logger.
 */
package cylatec.asm;

import java.util.Iterator;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Label;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.FieldInsnNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.JumpInsnNode;
import org.objectweb.asm.tree.LabelNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;
import org.objectweb.asm.tree.TypeInsnNode;
import org.objectweb.asm.tree.VarInsnNode;

/**
 * Implementing Opcodes lets the patch code use ALOAD, IFEQ and the other constants without a
 * prefix.
 */
public class MC3ASMCommon implements IClassTransformer, Opcodes
{
	@Override
	public byte[] transform(String name, String transformedName, byte[] basicClass)
	{
		if (name.equals("net.minecraft.world.World"))
		{
			return transformdeobWorld(basicClass);
		}
		if (name.equals("net.minecraft.network.NetHandlerPlayServer"))
		{
			return transformdeobNetHandlerPlayServer(basicClass);
		}
		if (name.equals("net.minecraft.entity.player.EntityPlayer"))
		{
			return transformdeobEntityPlayer(basicClass);
		}
		// The short-name branches lead to variants that write the runtime short names into
		// injected owners and descriptors, and most also match target methods by descriptor, since
		// short method names repeat across overloads.
		if (name.equals("ahb"))
		{
			return transformobWorld(basicClass);
		}
		if (name.equals("nh"))
		{
			return transformobNetHandlerPlayServer(basicClass);
		}
		if (name.equals("yz"))
		{
			return transformobEntityPlayer(basicClass);
		}
		// sv has no readable-name branch here, so damageEntity_CB is only patched when the class
		// arrives under this short name.
		if (name.equals("sv"))
		{
			return transformobEntityLivingBase(basicClass);
		}
		return basicClass;
	}

	/**
	 * Matches on name alone, so every method named handleMaterialAcceleration gets the same
	 * prefix.
	 */
	private byte[] transformdeobWorld(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.world.World");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		// Flag 0 keeps debug info and frames as read; the writer below rebuilds frames anyway.
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			if (m.name.equals("handleMaterialAcceleration"))
			{
				MC3ASMCorePlugin.logger.info("Patching handleMaterialAcceleration");
				InsnList toInject = new InsnList();
				// Both IFEQ jumps land here, after which execution falls into the untouched
				// original body.
				LabelNode end = new LabelNode(new Label());
				// In this instance method slot 0 is this, so slot 3 is the third parameter, the
				// entity.
				toInject.add(new VarInsnNode(ALOAD, 3)); //push entity
				toInject.add(new TypeInsnNode(Opcodes.INSTANCEOF, "net/minecraft/entity/EntityLivingBase")); //verify it's an instance of EntityLivingBase
				toInject.add(new JumpInsnNode(IFEQ, end)); //jump to the end if it's not
				toInject.add(new VarInsnNode(ALOAD, 3)); //push entity
				toInject.add(new TypeInsnNode(CHECKCAST, "net/minecraft/entity/EntityLivingBase")); //cast it
				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/data/Potions", "gravityid", "I")); //push 'gravityid'
				toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "net/minecraft/entity/EntityLivingBase", "isPotionActive", "(I)Z", false));
				toInject.add(new JumpInsnNode(IFEQ, end)); //again, jump if it isn't active
				toInject.add(new InsnNode(ICONST_0)); //if it is, return false.
				toInject.add(new InsnNode(IRETURN));
				toInject.add(end);
				// insert with no anchor puts the block before the first original instruction.
				// Trace: a living entity with the potion active returns 0 (false); a non-living
				// entity or an inactive potion reaches end and runs the original code.
				m.instructions.insert(toInject);
			}
		}
		// Frames must be recomputed because the injected IFEQ jumps create a new branch target at
		// end, which needs its own stack map frame.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}

	private byte[] transformdeobNetHandlerPlayServer(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.network.NetHandlerPlayServer");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			if (m.name.equals("processPlayer"))
			{
				MC3ASMCorePlugin.logger.info("Patching processPlayer");
				// Holds the most recent label seen, so when the second check is found it marks the
				// start of the block containing that call.
				LabelNode lastlabel = null;
				int sleepingflags = 0;
				InsnList toInject = new InsnList();
				// Indexes with get(i), so the insert below shifts later indexes; the loop exits
				// straight after inserting, so the shift is never read.
				for (int i = 0; i < m.instructions.size() - 1; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof LabelNode)
					{
						lastlabel = (LabelNode)node;
					}
					else if (node instanceof MethodInsnNode)
					{
						MethodInsnNode methodNode = (MethodInsnNode)node;
						if (methodNode.name.equals("isPlayerSleeping"))
						{
							if (methodNode.owner.equals("net/minecraft/entity/player/EntityPlayerMP"))
							{
								// Counts isPlayerSleeping calls on EntityPlayerMP in order. The
								// first is left alone and the second triggers the patch; for
								// example, with calls at indexes 40 and 90 the counter reaches 2
								// at index 90.
								sleepingflags++;
								if (sleepingflags == 2)
								{
									// skip the second sleeping check by jumping straight to its branch target
									boolean flag = true;
									// Steps forward from the call to the first jump instruction,
									// taken as the branch that consumes the check's result, and
									// reuses its label as the GOTO target.
									while (flag)
									{
										i++;
										node = m.instructions.get(i);
										if (node instanceof JumpInsnNode)
										{
											LabelNode toGoTo = ((JumpInsnNode)node).label;
											toInject.add(new JumpInsnNode(GOTO, toGoTo));
											// Placing the GOTO right after lastlabel skips
											// everything from that label up to the branch,
											// including the sleeping call itself.
											m.instructions.insert(lastlabel, toInject);
											break;
										}
									}
									// The inner break only leaves the while; this one leaves the
									// for loop, so at most one GOTO goes into each matching
									// method.
									break;
								}
							}
						}
					}
				}
			}
		}
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	
	private byte[] transformdeobEntityPlayer(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching deobfuscated net.minecraft.entity.player.EntityPlayer");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			if (m.name.equals("damageEntity"))
			{
				MC3ASMCorePlugin.logger.info("Patching damageEntity");
				LabelNode lastlabel = null;
				// Starts at 2, the float parameter's slot when this is slot 0 and the damage
				// source is slot 1, and is used if no FLOAD comes before setHealth.
				int lastvar = 2;
				InsnList toInject = new InsnList();
				for (int i = 0; i < m.instructions.size() - 1; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof LabelNode)
					{
						lastlabel = (LabelNode)node;
					}
					else if (node instanceof VarInsnNode)
					{
						VarInsnNode varNode = (VarInsnNode)node;
						// Tracks the slot of the latest FLOAD, so at the setHealth call lastvar
						// names the last float local read before it.
						if (varNode.getOpcode() == FLOAD)
						{
							lastvar = varNode.var;
						}
					}
					else if (node instanceof MethodInsnNode)
					{
						MethodInsnNode methodNode = (MethodInsnNode)node;
						if (methodNode.name.equals("setHealth"))
						{
							if (methodNode.owner.equals("net/minecraft/entity/player/EntityPlayer"))
							{
								// The block loads this and the float, passes both to
								// damageAfterArmor and stores the result back into the same slot.
								// For example, with lastvar 2 holding 10.0, slot 2 holds
								// damageAfterArmor(this, 10.0) before the setHealth statement
								// reads it.
								toInject.add(new LabelNode());
								toInject.add(new VarInsnNode(ALOAD, 0));
								toInject.add(new VarInsnNode(FLOAD, lastvar));
								toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MainEventHandler", "damageAfterArmor", "(Lnet/minecraft/entity/player/EntityPlayer;F)F", false));
								toInject.add(new VarInsnNode(FSTORE, lastvar));
								// Inserting before the label that opens the setHealth statement
								// makes the replacement run before that statement reads the float.
								m.instructions.insertBefore(lastlabel, toInject);
								// Only the first setHealth call on EntityPlayer is rewritten.
								break;
							}
						}
					}
				}
			}
		}
		// With COMPUTE_FRAMES, ASM also computes max stack and max locals, so the two extra stack
		// slots the injected call needs are covered.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}

	private byte[] transformobWorld(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.world.World");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			// The name a is shared by several methods, so the descriptor pins down the
			// three-reference-parameter method whose third parameter sits in slot 3.
			if (m.name.equals("a") && m.desc.equals("(Lazt;Lawt;Lsa;)Z"))
			{
				MC3ASMCorePlugin.logger.info("Patching handleMaterialAcceleration");
				InsnList toInject = new InsnList();
				LabelNode end = new LabelNode(new Label());
				toInject.add(new VarInsnNode(ALOAD, 3)); //push entity
				toInject.add(new TypeInsnNode(Opcodes.INSTANCEOF, "sv")); //verify it's an instance of EntityLivingBase
				toInject.add(new JumpInsnNode(IFEQ, end)); //jump to the end if it's not
				toInject.add(new VarInsnNode(ALOAD, 3)); //push entity
				toInject.add(new TypeInsnNode(CHECKCAST, "sv")); //cast it
				toInject.add(new FieldInsnNode(GETSTATIC, "cylatec/api/data/Potions", "gravityid", "I")); //push 'gravityid'
				toInject.add(new MethodInsnNode(INVOKEVIRTUAL, "sv", "k", "(I)Z", false));
				//'k' is the obfuscated name of EntityLivingBase.isPotionActive
				toInject.add(new JumpInsnNode(IFEQ, end)); //again, jump if it isn't active
				toInject.add(new InsnNode(ICONST_0)); //if it is, return false.
				toInject.add(new InsnNode(IRETURN));
				toInject.add(end);
				m.instructions.insert(toInject);
			}
		}
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}

	private byte[] transformobNetHandlerPlayServer(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.network.NetHandlerPlayServer");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			// Same search as processPlayer: the descriptor selects the single-parameter method,
			// and the sleeping check is recognised by name bm, descriptor ()Z and owner mw.
			if (m.name.equals("a") && m.desc.equals("(Ljd;)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching processPlayer");
				LabelNode lastlabel = null;
				int sleepingflags = 0;
				InsnList toInject = new InsnList();
				for (int i = 0; i < m.instructions.size() - 1; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof LabelNode)
					{
						lastlabel = (LabelNode)node;
					}
					else if (node instanceof MethodInsnNode)
					{
						MethodInsnNode methodNode = (MethodInsnNode)node;
						if (methodNode.name.equals("bm"))
						{
							if (methodNode.desc.equals("()Z"))
							{
								if (methodNode.owner.equals("mw"))
								{
									sleepingflags++;
									if (sleepingflags == 2)
									{
										boolean flag = true;
										while (flag)
										{
											i++;
											node = m.instructions.get(i);
											if (node instanceof JumpInsnNode)
											{
												LabelNode toGoTo = ((JumpInsnNode)node).label;
												toInject.add(new JumpInsnNode(GOTO, toGoTo));
												m.instructions.insert(lastlabel, toInject);
												break;
											}
										}
										break;
									}
								}
							}
						}
					}
				}
			}
		}
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS | ClassWriter.COMPUTE_FRAMES);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
	
	private byte[] transformobEntityPlayer(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.entity.player.EntityPlayer");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			// The descriptor (Lro;F)V puts the float in slot 2, matching the default value of
			// lastvar.
			if (m.name.equals("d") && m.desc.equals("(Lro;F)V"))
			{
				MC3ASMCorePlugin.logger.info("Patching damageEntity");
				LabelNode lastlabel = null;
				int lastvar = 2;
				InsnList toInject = new InsnList();
				for (int i = 0; i < m.instructions.size() - 1; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof LabelNode)
					{
						lastlabel = (LabelNode)node;
					}
					else if (node instanceof VarInsnNode)
					{
						VarInsnNode varNode = (VarInsnNode)node;
						if (varNode.getOpcode() == FLOAD)
						{
							lastvar = varNode.var;
						}
					}
					else if (node instanceof MethodInsnNode)
					{
						MethodInsnNode methodNode = (MethodInsnNode)node;
						// Matching g with (F)V and owner yz singles out the call that takes the
						// role of setHealth in the readable-name variant.
						if (methodNode.name.equals("g"))
						{
							if (methodNode.desc.equals("(F)V"))
							{
								if (methodNode.owner.equals("yz"))
								{
									toInject.add(new LabelNode());
									toInject.add(new VarInsnNode(ALOAD, 0));
									toInject.add(new VarInsnNode(FLOAD, lastvar));
									// The descriptor names the player type by its short name yz,
									// so the handler is passed this unconverted.
									toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MainEventHandler", "damageAfterArmor", "(Lyz;F)F", false));
									toInject.add(new VarInsnNode(FSTORE, lastvar));
									m.instructions.insertBefore(lastlabel, toInject);
									break;
								}
							}
						}
					}
				}
			}
		}
		// Flag 0 writes frames and max values as they came from the reader instead of recomputing
		// them.
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}

	private byte[] transformobEntityLivingBase(byte[] bytes)
	{
		MC3ASMCorePlugin.logger.info("Patching obfuscated net.minecraft.entity.EntityLivingBase");
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		Iterator<MethodNode> methods = classNode.methods.iterator();
		while (methods.hasNext())
		{
			MethodNode m = methods.next();
			// Matches on name alone with no descriptor check, so every method named
			// damageEntity_CB gets the same rewrite.
			if (m.name.equals("damageEntity_CB"))
			{
				MC3ASMCorePlugin.logger.info("Patching damageEntity_CB");
				LabelNode lastlabel = null;
				int lastvar = 2;
				InsnList toInject = new InsnList();
				for (int i = 0; i < m.instructions.size() - 1; i++)
				{
					AbstractInsnNode node = m.instructions.get(i);
					if (node instanceof LabelNode)
					{
						lastlabel = (LabelNode)node;
					}
					else if (node instanceof VarInsnNode)
					{
						VarInsnNode varNode = (VarInsnNode)node;
						if (varNode.getOpcode() == FLOAD)
						{
							lastvar = varNode.var;
						}
					}
					else if (node instanceof MethodInsnNode)
					{
						MethodInsnNode methodNode = (MethodInsnNode)node;
						if (methodNode.name.equals("g"))
						{
							if (methodNode.desc.equals("(F)V"))
							{
								// The owner is sv, so only g (F)V calls made on sv count, and the
								// first one found is the only one rewritten.
								if (methodNode.owner.equals("sv"))
								{
									toInject.add(new LabelNode());
									toInject.add(new VarInsnNode(ALOAD, 0));
									toInject.add(new VarInsnNode(FLOAD, lastvar));
									toInject.add(new MethodInsnNode(INVOKESTATIC, "cylatec/MainEventHandler", "damageAfterArmor", "(Lsv;F)F", false));
									toInject.add(new VarInsnNode(FSTORE, lastvar));
									m.instructions.insertBefore(lastlabel, toInject);
									break;
								}
							}
						}
					}
				}
			}
		}
		// Flag 0 writes frames and max values as they came from the reader instead of recomputing
		// them.
		ClassWriter writer = new ClassWriter(0);
		classNode.accept(writer);
		MC3ASMCorePlugin.logger.info("Patching successful");
		return writer.toByteArray();
	}
}
